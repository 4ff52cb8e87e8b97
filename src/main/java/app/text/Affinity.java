/*
 * Caret affinity. TextIndex keys on the ordinal: UPSTREAM offsets are kept as they are and
 * DOWNSTREAM offsets are negated.
 */
package app.text;

public enum Affinity {
    UPSTREAM,

    DOWNSTREAM;

    Affinity() {
    }
}
