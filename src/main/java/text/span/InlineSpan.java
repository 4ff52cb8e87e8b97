package text.span;

/**
 * A span laid out in a line of text as a renderer of its own: a TextRenderer ends its text before
 * the run of such a span.
 */
public interface InlineSpan extends TextStyleSpan {
}
