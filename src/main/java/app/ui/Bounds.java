package app.ui;

/**
 * Placement of the main group, the editors' area: the first group a layout fills.
 */
public final class Bounds extends ItemProvider {
    public static final Bounds INSTANCE = new Bounds();

    private Bounds() {
    }
}
