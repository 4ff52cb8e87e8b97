package app.escape;

import app.util.TextRange;

/** Finds a token in the text between two offsets; null when there is none. */
public interface EscapeSequence {
    TextRange findRange(int start, int end, CharSequence text);
}
