/*
 * Applies editor padding to the owner's rendering engine: each run passes the four stored padding
 * values through Dimens.scale and hands the results to the engine's setPadding. As a Runnable it
 * can be posted, so the padding change happens whenever that Runnable is executed.
 */
package app.editor.input;

import text.layout.RenderingEngine;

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
        int left = Dimens.scale(paddingLeft);
        int top = Dimens.scale(paddingTop);
        int right = Dimens.scale(paddingRight);
        int bottom = Dimens.scale(paddingBottom);
        // The engine measures its root again with the new padding and lays out anew.
        engine.setPadding(left, top, right, bottom);
    }
}
