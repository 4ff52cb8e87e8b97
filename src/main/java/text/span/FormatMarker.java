/*
 * Member-less marker that makes implementing spans also UndoSpanMarker spans.
 */
package text.span;

public interface FormatMarker extends UndoSpanMarker {}
