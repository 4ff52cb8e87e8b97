/*
 * Empty marker interface that extends MarkerSpan, adding no methods.
 */
package text.span;

public interface TextStyleSpan extends MarkerSpan {
}
