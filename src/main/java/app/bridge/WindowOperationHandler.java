/*
 * Two-argument callback that re-runs one composable part of a FileWindow with the Composer it
 * receives: kind 0 draws the content, kind 1 the bottom bar and any other kind the top bar. The
 * second argument must be an Integer, but it is only unboxed and never used. The stored changed
 * value is passed on instead.
 */
package app.bridge;

import androidx.compose.runtime.Composer;

import com.daltalin.filemanager.FileWindow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WindowOperationHandler implements Function2 {

    public final int kind;

    public final FileWindow window;

    /**
     * Flags captured when the callback was built; every call passes them on with the lowest bit
     * set.
     */
    public final int changed;

    public WindowOperationHandler(FileWindow window, int changed, int kind) {
        this.kind = kind;
        this.window = window;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArgument, Object flagsArgument) {
        int kind = this.kind;
        Composer composer = (Composer) composerArgument;
        ((Integer) flagsArgument).intValue();
        switch (kind) {
            case 0: {
                FileWindow this$0 = this.window;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "$tmp2_rcvr");
                // The lowest bit is forced on before the call, so a stored value of 6 goes in as 7
                // and a stored value of 7 stays 7.
                this$0.content((runtime.Composer) composer, R.r_2.W(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                FileWindow this$0 = this.window;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "$tmp0_rcvr");
                this$0.bottomBar((runtime.Composer) composer, R.r_2.W(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                FileWindow this$0 = this.window;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "$tmp0_rcvr");
                this$0.topBar((runtime.Composer) composer, R.r_2.W(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
