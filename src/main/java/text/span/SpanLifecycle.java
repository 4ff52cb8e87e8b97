package text.span;

/**
 * Marker for spans that belong to one text only: they are left out when spans are copied to
 * another text.
 */
public interface SpanLifecycle {
}
