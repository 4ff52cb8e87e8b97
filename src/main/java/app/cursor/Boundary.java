/*
 * Enumerates two boundary values, START and END.
 */
package app.cursor;

public enum Boundary {
    START,
    END
}
