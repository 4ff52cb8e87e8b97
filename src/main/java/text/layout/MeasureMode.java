/*
 * The two measured states, stored by MeasureSpec in the top bits.
 */
package text.layout;

public enum MeasureMode implements SpecMode {
    PARTIALLY_MEASURED,
    COMPLETELY_MEASURED
}
