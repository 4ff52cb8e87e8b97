package app.ui;

/**
 * A fullscreen mode: the one DefaultActionCallback kind 1 sends.
 */
public final class HideAction extends Editable {
    public static final HideAction INSTANCE = new HideAction();

    private HideAction() {
    }
}
