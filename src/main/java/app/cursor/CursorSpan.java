/*
 * Base for spans that draw a cursor: subclasses paint through drawCursor with the given settings
 * and return the Cursor2 they belong to, while the span type stays fixed at 7.
 */
package app.cursor;

import app.editor.input.TextCanvasRenderer;
import text.span.BaseSpan;
import text.span.SpanLifecycle;

/**
 * A span that draws a cursor.
 */
public abstract class CursorSpan extends BaseSpan implements SpanLifecycle {

    public abstract void drawCursor(TextCanvasRenderer view,
                                    CursorSettings settings);

    public final int flags = 7;

    @Override
    public final int getSpanType() {
        return this.flags;
    }

    public abstract Cursor2 getCursor();

}
