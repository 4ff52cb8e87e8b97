/*
 * Re-invokes one of the window's render methods with the composer and the stored flags, with kind
 * selecting the method. h always passes flags | 1 through R.r_2.W and never uses the int it
 * receives.
 */
package app.terminal.ui;

import com.daltalin.terminal.AbstractTerminalWindow;

public final class TerminalKeyAction implements f7.e_2 {
    public final int kind;
    public final AbstractTerminalWindow window;
    public final int flags;

    /**
     * flags comes before kind in the arguments. For example, new TerminalKeyAction(w, 5, 0) stores
     * flags 5 and kind 0.
     */
    public TerminalKeyAction(AbstractTerminalWindow abstractTerminalWindow, int i, int i2) {
        this.kind = i2;
        this.window = abstractTerminalWindow;
        this.flags = i;
    }

    @Override
    public final Object h(Object p0, Object p1) {
        int i = this.kind;
        R.q_2 composer = (R.q_2) p0;
        ((Integer) p1).intValue();
        AbstractTerminalWindow abstractTerminalWindow = this.window;
        switch (i) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(abstractTerminalWindow, "$tmp1_rcvr");
                // Bit 0 is forced on before R.r_2.W is applied. Flags 4 becomes 5, and flags 5
                // stays 5.
                int i2 = this.flags | 1;
                abstractTerminalWindow.renderPasteButton((runtime.Composer) composer, R.r_2.W(i2));
                break;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(abstractTerminalWindow, "$tmp1_rcvr");
                int i3 = this.flags | 1;
                // Kinds 1 and 2 both call content and differ only in the label given to the null
                // check. Kind 3 and above, and any negative kind, render the terminal.
                abstractTerminalWindow.content((runtime.Composer) composer, R.r_2.W(i3));
                break;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(abstractTerminalWindow, "$tmp3_rcvr");
                int i4 = this.flags | 1;
                abstractTerminalWindow.content((runtime.Composer) composer, R.r_2.W(i4));
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(abstractTerminalWindow, "$tmp0_rcvr");
                int i5 = this.flags | 1;
                abstractTerminalWindow.renderTerminal((runtime.Composer) composer, R.r_2.W(i5));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
