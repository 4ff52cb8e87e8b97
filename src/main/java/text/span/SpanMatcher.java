package text.span;

import app.range.SpanRange;
import app.text.MutableSpannedText;
import text.layout.EditorContext;

/**
 * Tests whether a span range in the text meets a condition.
 */
public interface SpanMatcher {
   boolean matches(EditorContext context, MutableSpannedText text, SpanRange range);
}
