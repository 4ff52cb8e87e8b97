/*
 * Marker interface that adds nothing to MarkerSpan.
 */
package text.span;

public interface SpanMarker extends MarkerSpan {
}
