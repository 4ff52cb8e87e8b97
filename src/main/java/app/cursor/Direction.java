/*
 * Caret move directions; Cursor2 branches on ordinal, LEFT 0 through DOWN 3, so their order
 * matters.
 */
package app.cursor;

public enum Direction {
    LEFT,
    RIGHT,
    UP,
    DOWN
}
