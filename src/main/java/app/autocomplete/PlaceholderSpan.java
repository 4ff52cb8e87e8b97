/*
 * A single shared marker span that adds nothing to BaseSpan.
 */
package app.autocomplete;

import text.span.BaseSpan;
import text.span.SpanLifecycle;

public final class PlaceholderSpan extends BaseSpan implements SpanLifecycle
{
   public static final PlaceholderSpan INSTANCE = new PlaceholderSpan();
}
