package span;

/**
 * Marks spans that the highlighter set by scope name (SelectorNode: comments and strings); such
 * spans are looked up by this type.
 */
public interface TextSpan {
}
