package ui;

import app.ui.CloseScope;

import com.daltalin.filemanager.FileWindow;

/**
 * Restart block of a window composable that takes its bar scope; kind 23 is the file window's
 * back icon, re-run with the same scope and the flags it had.
 */
public final class ScopedRecomposeLambda implements f7.Function2 {
    public final Object window;
    public final Object scope;
    public final int changed;
    public final int kind;

    public ScopedRecomposeLambda(Object window, Object scope, int changed, int kind) {
        this.window = window;
        this.scope = scope;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        switch (this.kind) {
            case 23:
                // OR-ing 1 makes the rerun treat its inputs as changed.
                ((FileWindow) this.window).backIcon((CloseScope) this.scope, (R.q_2) composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("ScopedRecomposeLambda kind " + this.kind + " is not rebuilt");
        }
    }
}
