package app.ui2;

/**
 * Opens or closes a menu button's dropdown; kind 0 opens it (the button's click), kind 1 closes
 * it (the menu's dismiss request).
 */
public final class MenuToggle implements functions.Function0 {
    public final compose.ComposeNode expanded;
    public final int kind;

    public MenuToggle(compose.ComposeNode expanded, int kind) {
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.expanded.setValue(this.kind == 0 ? Boolean.TRUE : Boolean.FALSE);
        return R6.j_2.a;
    }
}
