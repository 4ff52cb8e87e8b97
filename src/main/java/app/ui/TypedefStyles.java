package app.ui;

/**
 * Placement of the side group (the file manager): left of the main group when panes stand side by
 * side.
 */
public final class TypedefStyles extends ItemProvider {
    public static final TypedefStyles INSTANCE = new TypedefStyles();

    private TypedefStyles() {
    }
}
