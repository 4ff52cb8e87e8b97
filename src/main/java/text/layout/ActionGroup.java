package text.layout;

/**
 * The spec mode of a node that is being measured (mode bits 01).
 */
public final class ActionGroup implements SpecMode {
    public static final ActionGroup INSTANCE = new ActionGroup();

    private ActionGroup() {
    }
}
