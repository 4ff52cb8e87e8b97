package bridge;

import com.daltalin.filemanager.FileWindow;

/**
 * Restart block of the file window's slots: kind 0 the content, 1 the top bar, 2 the bottom bar,
 * re-run with the flags they had.
 */
public final class WindowRecomposeLambda implements f7.Function2 {
    public final FileWindow window;
    public final int changed;
    public final int kind;

    public WindowRecomposeLambda(FileWindow window, int changed, int kind) {
        this.window = window;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // OR-ing 1 makes the rerun treat its inputs as changed.
        int rerun = R.r_2.W(this.changed | 1);
        switch (this.kind) {
            case 0:
                this.window.content((R.q_2) composer, rerun);
                break;
            case 1:
                this.window.topBar((R.q_2) composer, rerun);
                break;
            default:
                this.window.bottomBar((R.q_2) composer, rerun);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
