/*
 * The nine combinations of compact, medium and expanded for two dimensions, named first part then
 * second part.
 */
package app.ui2;

public enum WindowSizeClassPair {
    COMPACT_COMPACT,
    COMPACT_MEDIUM,
    COMPACT_EXPANDED,
    MEDIUM_COMPACT,
    MEDIUM_MEDIUM,
    MEDIUM_EXPANDED,
    EXPANDED_COMPACT,
    EXPANDED_MEDIUM,
    EXPANDED_EXPANDED;
}
