package app.editor.input;

/**
 * Sizes of the editor view turned into the rendering engine's units.
 */
public final class Dimens {
    private Dimens() {
    }

    /** A view size in pixels in the engine's logical units (see EditorUtils.toLogicalSize). */
    public static int scale(int size) {
        return EditorUtils.toLogicalSize(size);
    }
}
