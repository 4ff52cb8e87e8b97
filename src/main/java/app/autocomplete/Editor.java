package app.autocomplete;

import text.span.BaseSpan;

/**
 * Holds the span that marks a closing delimiter the editor inserted for the user: typing that
 * delimiter over it steps past it, and positions it covers count as inside delimiters.
 */
public final class Editor {
    public static final BaseSpan EDITOR_MARKER = new BaseSpan() {
        @Override
        public String toString() {
            return "EDITOR_MARKER";
        }
    };

    private Editor() {
    }
}
