/*
 * Empty marker interface that extends MarkerSpan without adding methods.
 */
package text.span;

public interface StyleMarker extends MarkerSpan {
}
