/*
 * Adds no members; only narrows MarkerSpan into a separate marker type.
 */
package text.span;

public interface LineMarkerSpan extends MarkerSpan {}
