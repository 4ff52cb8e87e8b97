package app.ui2;

/**
 * The receiver a menu button's content is composed with: holds the menu's expanded state, so an
 * item can close the menu it sits in. The menu contents take it as the ScreenHolder it is (the same
 * holder under the name MenuIconButton gives it).
 */
public final class MenuController extends ScreenHolder {
    public final compose.ComposeNode expanded;

    public MenuController(compose.ComposeNode expanded) {
        super(expanded);
        this.expanded = expanded;
    }

    /** Closes the menu. */
    public final void dismiss() {
        this.expanded.setValue(Boolean.FALSE);
    }
}
