package span;

/**
 * A span registered with a text's Formatter2 to hear about format spans being applied; it
 * declares no members of its own.
 */
public interface SpanListener {
}
