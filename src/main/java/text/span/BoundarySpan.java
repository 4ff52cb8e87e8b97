package text.span;

/**
 * Marker type for spans whose start and end are span transitions: the text is cut into runs at
 * their boundaries (SpannedSequence.nextSpanBoundary / countRange). It declares no members.
 */
public interface BoundarySpan extends MarkerSpan {
}
