/*
 * Start and end offsets of a range, implemented by StartMarker and EndMarker.
 */
package app.code.indent;

public interface Boundary {
    int getStart();

    int getEnd();
}
