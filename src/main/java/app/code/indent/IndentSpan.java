/*
 * Common type for spans that report the IndentRule they belong to.
 */
package app.code.indent;

import text.span.BaseSpan;
import text.span.SpanLifecycle;

public abstract class IndentSpan extends BaseSpan implements SpanLifecycle {
    public abstract IndentRule getRule();
}
