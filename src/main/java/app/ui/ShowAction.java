package app.ui;

/**
 * A fullscreen mode: the one DefaultActionCallback kinds 0 and 2 send.
 */
public final class ShowAction extends Editable {
    public static final ShowAction INSTANCE = new ShowAction();

    private ShowAction() {
    }
}
