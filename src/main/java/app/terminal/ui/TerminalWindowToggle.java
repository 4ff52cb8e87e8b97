/*
 * Acts on a TerminalWindow without arguments. Kind 0 closes the window. Any other kind opens
 * another terminal, unless two or more TerminalWindows are already open and the activity's
 * isDarkTheme() is false. In that case the subscription activity is started instead.
 */
package app.terminal.ui;

import com.daltalin.core.FileOpener;
import com.daltalin.terminal.TerminalWindow;

public final class TerminalWindowToggle implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final TerminalWindow window;

    public TerminalWindowToggle(TerminalWindow terminalWindow, int i) {
        this.kind = i;
        this.window = terminalWindow;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        TerminalWindow terminalWindow = this.window;
        switch (i) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(terminalWindow, "this$0");
                terminalWindow.close();
                return kotlin.Unit.INSTANCE;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(terminalWindow, "this$0");
                // Any new window shares this window's FileOpener context.
                final FileOpener activity = terminalWindow.context;
                // With one window open, a new one always opens. With two or more open, a new one
                // opens only when isDarkTheme() returns true; otherwise startSubscriptionActivity
                // runs.
                if (activity.getWindowManager().getWindows(TerminalWindow.class).size() >= 2 && !activity.isDarkTheme()) {
                    activity.startSubscriptionActivity();
                } else {
                    new TerminalWindow(activity).show(true);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
