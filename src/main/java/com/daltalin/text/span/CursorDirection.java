/*
 * Enumerates the four arrow directions that are passed to CursorFilter.filter.
 */
package com.daltalin.text.span;

public enum CursorDirection {
    LEFT,
    RIGHT,
    UP,
    DOWN

}
