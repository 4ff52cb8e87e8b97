/*
 * Span that draws itself through four hooks, each given the editor context, the text and a
 * TextCanvasRenderer, with two also given a layout Renderer. Only drawBackground has a default, an
 * empty body, so implementers must supply cursor, foreground and selection drawing.
 */
package text.span;

import app.editor.input.TextCanvasRenderer;
import app.text.SpannedSequence;
import text.layout.EditorContext;
import text.layout.Renderer;

public interface SpanRenderer extends Span {
    /** Draws nothing unless the span has a background (its Kotlin default; CursorSpan2 calls the same). */
    default void drawBackground(EditorContext editorContext, SpannedSequence spannedSequence, Renderer renderer, TextCanvasRenderer textCanvasRenderer) {
    }

    void drawCursor(EditorContext editorContext, SpannedSequence spannedSequence, TextCanvasRenderer textCanvasRenderer);

    void drawForeground(EditorContext editorContext, SpannedSequence spannedSequence, Renderer renderer, TextCanvasRenderer textCanvasRenderer);

    void drawSelection(EditorContext editorContext, SpannedSequence spannedSequence, TextCanvasRenderer textCanvasRenderer);
}
