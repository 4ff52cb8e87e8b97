/*
 * Direction given to a TextDirectionSpan on inserted text that lacks one.
 */
package app.text;

public enum TextDirection {
    LEFT_TO_RIGHT,

    RIGHT_TO_LEFT;

    TextDirection() {
    }
}
