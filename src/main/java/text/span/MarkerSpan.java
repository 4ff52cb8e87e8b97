package text.span;

/**
 * Root of the span marker types; it declares no members. Spans that carry it are told apart from
 * other spans by type only.
 */
public interface MarkerSpan {
}
