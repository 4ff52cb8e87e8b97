/*
 * Three measurement modes, whose declaration order fixes their ordinals.
 */
package app.text;

public enum MeasureMode {
    UNSPECIFIED,
    EXACTLY,
    AT_MOST
}
