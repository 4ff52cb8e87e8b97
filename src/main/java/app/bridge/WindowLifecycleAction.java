/*
 * Runs a window-level command for a FileWindow: kind 0 asks for another FileWindow, and any other
 * kind closes the window it holds.
 */
package app.bridge;

import app.ui.WindowContent;

import com.daltalin.core.FileOpener;
import com.daltalin.filemanager.FileWindow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WindowLifecycleAction implements Function0 {

    public final int kind;

    public final FileWindow window;

    public WindowLifecycleAction(FileWindow window, int kind) {
        this.kind = kind;
        this.window = window;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                WindowContent this$0 = this.window;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                FileOpener context = this$0.context;
                // With two or more FileWindows already open and the dark theme off, the
                // subscription screen opens instead of a new window. For example, one open window
                // always yields a new window, and three open windows with the dark theme on also
                // yield a new one.
                if (context.getWindowManager().getWindows(FileWindow.class).size() >= 2 && !context.isDarkTheme()) {
                    context.startSubscriptionActivity();
                } else {
                    // show(true) displays the new window right away.
                    new FileWindow(context).show(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                WindowContent this$0 = this.window;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.close();
                return Unit.INSTANCE;
            }
        }
    }
}
