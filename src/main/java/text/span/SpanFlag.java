/*
 * Empty marker interface implemented by several span classes, such as BidiSpan.
 */
package text.span;

public interface SpanFlag {
}
