package app.ui2;

/**
 * The receiver a menu button's content is composed with: holds the menu's expanded state, so an
 * item can close the menu it sits in.
 */
public final class MenuController {
    public final compose.ComposeNode expanded;

    public MenuController(compose.ComposeNode expanded) {
        this.expanded = expanded;
    }

    /** Closes the menu. */
    public final void dismiss() {
        this.expanded.setValue(Boolean.FALSE);
    }
}
