/*
 * A choice between two axes, horizontal and vertical.
 */
package app.ui2;

public enum Orientation {
    HORIZONTAL,
    VERTICAL;
}
