package text.span;

/**
 * Marker interface with no members, carried by the marking's dirty marks and action spans
 * (app.dispatch); unlike UndoSpanMarker, undo neither records nor restores them.
 */
public interface TrackedSpan {
}
