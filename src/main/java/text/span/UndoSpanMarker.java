/*
 * Marks spans whose removals, moves and resizes UndoManager records.
 */
package text.span;

public interface UndoSpanMarker {
}
