package ui;

import app.ui.CloseScope;

import com.daltalin.console.ConsoleWindow;

/**
 * Restart lambda stored on a recompose scope for a composable of a window that takes a receiver
 * scope; it re-invokes the window's composable with the same scope when that scope is invalidated.
 * Kind 16 is the console window's back icon.
 */
public final class ScopeRestartLambda implements f7.Function2 {
    public final Object window;
    public final Object scope;
    public final int changed;
    public final int kind;

    public ScopeRestartLambda(Object window, Object scope, int changed, int kind) {
        this.window = window;
        this.scope = scope;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        R.q_2 composer = (R.q_2) p1;
        ((Integer) p2).intValue();
        switch (this.kind) {
            case 16:
                // OR-ing 1 makes the rerun treat its inputs as changed.
                ((ConsoleWindow) this.window).backIcon((CloseScope) this.scope, composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown restart kind " + this.kind);
        }
    }
}
