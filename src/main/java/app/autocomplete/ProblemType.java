package app.autocomplete;

/**
 * The declaration order sets the ordinals that ProblemSpan maps to colours, so reordering changes
 * the colours.
 */
public enum ProblemType {
    ERROR,
    WARNING,
    TODO
}
