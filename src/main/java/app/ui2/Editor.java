package app.ui2;

/**
 * A click that shows a dialog by setting its visibility state: kind 28 opens the browser window's
 * URL dialog (its overflow menu's "Open URL" item).
 */
public final class Editor implements f7.a_2 {
    public final R.X_2 state;
    public final int kind;

    public Editor(R.X_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object d() {
        g7.j_2.f("$showUrlDialog$delegate", this.state);
        this.state.setValue(Boolean.TRUE);
        return R6.j_2.a;
    }
}
