package app.cursor;

/**
 * Marks text that a selection may not take in: Cursor2.replaceSelection fails when a span of this
 * type lies in the new range.
 */
public interface LayoutBounds {
}
