/*
 * Span lifecycle type that also exposes its text through getText.
 */
package text.span;

public interface TextSource extends SpanLifecycle {
    CharSequence getText();

}
