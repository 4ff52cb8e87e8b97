package text.span;

import app.editor.input.TextCanvasRenderer;

/**
 * A line decoration that draws in the start and end insets (indents) of a line of text.
 */
public interface InsetDecoration extends UndoRecordable {
    void drawOnInsets(TextCanvasRenderer canvas, int startFrom, float startTo, float endFrom, int endTo, int top, int bottom);
}
