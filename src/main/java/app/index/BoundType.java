/*
 * Direction of a wildcard bound: '+' maps to upper, '-' to lower.
 */
package app.index;

public enum BoundType {
    UPPER_BOUND,
    LOWER_BOUND;
}
