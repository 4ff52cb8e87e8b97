/*
 * Calls one of five window render methods, passing a ScreenHolder and the composer, with kind
 * selecting which. Kinds 0 to 3 map to renderActions, renderResetButton, renderCopyButton and
 * renderPasteAction. Any other kind calls renderStopButton. The stored flags go through R.r_2.W as
 * flags | 1, and h's int argument is unboxed but not used.
 */
package app.terminal.ui;

import app.ui2.ScreenHolder;

import com.daltalin.terminal.AbstractTerminalWindow;

public final class TerminalMenuAction implements f7.e_2 {
    public final int kind;
    public final AbstractTerminalWindow window;
    public final ScreenHolder menu;
    public final int flags;

    /**
     * Arguments come in the order window, holder, flags, kind. The parameter i becomes flags and
     * i2 becomes kind.
     */
    public TerminalMenuAction(AbstractTerminalWindow abstractTerminalWindow, ScreenHolder actuatorDetail, int i, int i2) {
        this.kind = i2;
        this.window = abstractTerminalWindow;
        this.menu = actuatorDetail;
        this.flags = i;
    }

    @Override
    public final Object h(Object p0, Object p1) {
        int i = this.kind;
        // Unlike the sibling action classes, h casts its first argument straight to
        // runtime.Composer, so the caller must pass one.
        runtime.Composer composer = (runtime.Composer) p0;
        ((Integer) p1).intValue();
        AbstractTerminalWindow abstractTerminalWindow = this.window;
        switch (i) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(abstractTerminalWindow, "$tmp0_rcvr");
                ScreenHolder actuatorDetail = this.menu;
                // The string given to each null check only labels the exception message. It has no
                // effect on which method is called.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actuatorDetail, "$this_OverflowMenu");
                // Setting bit 0 turns flags 0 into 1 and leaves flags 1 as it is.
                int i2 = this.flags | 1;
                abstractTerminalWindow.renderActions(actuatorDetail, composer, R.r_2.W(i2));
                break;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(abstractTerminalWindow, "$tmp1_rcvr");
                ScreenHolder actuatorDetail2 = this.menu;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actuatorDetail2, "$this_Theme");
                int i3 = this.flags | 1;
                abstractTerminalWindow.renderResetButton(actuatorDetail2, composer, R.r_2.W(i3));
                break;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(abstractTerminalWindow, "$tmp1_rcvr");
                ScreenHolder actuatorDetail3 = this.menu;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actuatorDetail3, "$this_Stop");
                int i4 = this.flags | 1;
                abstractTerminalWindow.renderCopyButton(actuatorDetail3, composer, R.r_2.W(i4));
                break;
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(abstractTerminalWindow, "$tmp2_rcvr");
                ScreenHolder actuatorDetail4 = this.menu;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actuatorDetail4, "$this_Keys");
                int i5 = this.flags | 1;
                abstractTerminalWindow.renderPasteAction(actuatorDetail4, composer, R.r_2.W(i5));
                break;
            // Every kind from 4 upward, and any negative kind, reaches renderStopButton.
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(abstractTerminalWindow, "$tmp1_rcvr");
                ScreenHolder actuatorDetail5 = this.menu;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actuatorDetail5, "$this_Restart");
                int i6 = this.flags | 1;
                abstractTerminalWindow.renderStopButton(actuatorDetail5, composer, R.r_2.W(i6));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
