package spans;

/**
 * How strongly a marked range claims its text; a HIGH range keeps its spans when a link is added
 * over it.
 */
public enum Priority {
    LOW,
    NORMAL,
    HIGH
}
