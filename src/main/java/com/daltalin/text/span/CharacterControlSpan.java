/*
 * ControlSpan subtype that adds no methods and so serves only as a type tag.
 */
package com.daltalin.text.span;

public interface CharacterControlSpan extends ControlSpan {

}
