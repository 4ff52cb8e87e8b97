package spans;

/**
 * A span that composes UI of its own over the editor (the completion popup of CompletionState); the
 * editor's content composes the ones attached to its text.
 */
public interface SpanOwner {
}
