/*
 * Abstract BaseSpan that also implements SpanLifecycle and adds an int level.
 */
package app.dispatch;

import text.span.BaseSpan;
import text.span.SpanLifecycle;

public abstract class Span extends BaseSpan implements SpanLifecycle
{
    public abstract int getLevel();
}
