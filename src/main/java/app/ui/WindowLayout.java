/*
 * Four layout constants; their ordinal order is SINGLE, TWO_HORIZONTAL, TWO_VERTICAL, THREE.
 */
package app.ui;

public enum WindowLayout {
    SINGLE,
    TWO_HORIZONTAL,
    TWO_VERTICAL,
    THREE;
}
