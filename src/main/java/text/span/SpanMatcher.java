package text.span;

import app.ui.GestureEvent;
import app.text.MutableSpannedText;
import text.layout.EditorContext;

/**
 * Handles a pointer gesture on the text; true when the span consumed it.
 */
public interface SpanMatcher {
   boolean matches(EditorContext context, MutableSpannedText text, GestureEvent event);
}
