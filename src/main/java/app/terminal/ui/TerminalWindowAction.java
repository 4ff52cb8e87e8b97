/*
 * Draws one part of a TerminalWindow: kind 0 calls bottomBar, kind 1 calls topBar, and any other
 * kind calls Body. Each call gets the composer and the stored flags with bit 0 set, passed through
 * R.r_2.W.
 */
package app.terminal.ui;

import com.daltalin.terminal.TerminalWindow;

public final class TerminalWindowAction implements f7.e_2 {
    public final int kind;
    public final TerminalWindow window;
    public final int flags;

    /**
     * Parameters arrive as flags, then kind, the same call shape as TerminalKeyAction.
     */
    public TerminalWindowAction(TerminalWindow window, int flags, int kind) {
        this.kind = kind;
        this.window = window;
        this.flags = flags;
    }

    @Override
    public final Object h(Object p0, Object p1) {
        int i = this.kind;
        R.q_2 composer = (R.q_2) p0;
        ((Integer) p1).intValue();
        TerminalWindow terminalWindow = this.window;
        switch (i) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(terminalWindow, "$tmp0_rcvr");
                int i2 = this.flags | 1;
                terminalWindow.bottomBar(composer, R.r_2.W(i2));
                break;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(terminalWindow, "$tmp0_rcvr");
                int i3 = this.flags | 1;
                terminalWindow.topBar(composer, R.r_2.W(i3));
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(terminalWindow, "$tmp0_rcvr");
                int i4 = this.flags | 1;
                // Body receives the composer cast to runtime.Composer, while the two bar methods
                // take the R.q_2 directly.
                terminalWindow.Body((runtime.Composer) composer, R.r_2.W(i4));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
