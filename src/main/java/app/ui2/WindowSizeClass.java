/*
 * Three window size classes, whose ordinals 0, 1 and 2 follow declaration order.
 */
package app.ui2;

public enum WindowSizeClass {
    COMPACT,
    MEDIUM,
    EXPANDED
}
