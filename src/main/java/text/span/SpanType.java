/*
 * Marker interface adding no members to MarkerSpan.
 */
package text.span;

public interface SpanType extends MarkerSpan {
}
