/*
 * Builds the CursorSpan drawn for a Cursor2 in a given context and text.
 */
package app.cursor;

import app.text.MutableSpannedText;
import text.layout.EditorContext;

public interface CursorFactory {
    public abstract CursorSpan create(EditorContext context, MutableSpannedText mutableSpannedText, Cursor2 cursor);
}
