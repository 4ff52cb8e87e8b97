package text.span;

/**
 * Marker type for span listeners that also want to hear about spans being added; the callbacks
 * themselves are those of SpanChangeListener. It declares no members.
 */
public interface SpanAddListener {
}
