package app.breaks;

import java.text.BreakIterator;

/** Character (grapheme) breaks, so that a surrogate pair or a combining mark is never split. */
public final class TextBreaks {
    private TextBreaks() {}

    /** The break before offset, or -1 at the start of the text. */
    public static int precedingBreak(int offset, String text) {
        BreakIterator it = BreakIterator.getCharacterInstance();
        it.setText(text);
        return it.preceding(offset);
    }

    /** The break after offset, or -1 at the end of the text. */
    public static int followingBreak(int offset, String text) {
        BreakIterator it = BreakIterator.getCharacterInstance();
        it.setText(text);
        return it.following(offset);
    }
}
