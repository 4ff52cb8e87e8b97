package matching;

/**
 * How a delimiter's match ranks against other matches at the same start: by the order the rules
 * are listed, by match length, or not at all.
 */
public enum Precedence {
    ORDER,
    LENGTH,
    NONE
}
