package app.editor.input;

import text.layout.RenderingEngine;

/**
 * Applies new padding to the editor's rendering engine; values are the view's padding in pixels.
 */
public final class UpdateEngineRunnable implements Runnable {
    public final EditorView owner;
    public final int paddingLeft;
    public final int paddingTop;
    public final int paddingRight;
    public final int paddingBottom;

    public UpdateEngineRunnable(EditorView editorView, int i, int i2, int i3, int i4) {
        this.owner = editorView;
        this.paddingLeft = i;
        this.paddingTop = i2;
        this.paddingRight = i3;
        this.paddingBottom = i4;
    }

    @Override
    public final void run() {
        RenderingEngine engine = owner.getEngine();
        // View padding is already in pixels; the engine measures its root again with it.
        engine.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }
}
