/*
 * Adds no members; narrows LineMarkerSpan into a further marker type.
 */
package text.span;

public interface ParagraphMarkerSpan extends LineMarkerSpan {}
