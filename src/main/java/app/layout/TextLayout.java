package app.layout;

import app.util.TextRange;

import java.text.BreakIterator;

/** The laid-out text of one selectable: the text it was laid out from, and its word and paragraph bounds. */
public final class TextLayout {
    public final Input layoutInput;

    public TextLayout(String text) {
        this.layoutInput = new Input(new Text(text));
    }

    /** What the layout was made from. */
    public static final class Input {
        public final Text text;

        public Input(Text text) {
            this.text = text;
        }
    }

    /** The plain characters of the laid-out text. */
    public static final class Text {
        public final String value;

        public Text(String value) {
            this.value = value;
        }
    }

    /**
     * The word at offset. An offset just after a word belongs to that word, so a handle dropped
     * at a word's end selects the word and not the space after it.
     */
    public TextRange wordBoundary(int offset) {
        String text = layoutInput.text.value;
        int length = text.length();
        int at = Math.max(0, Math.min(offset, length));
        if (length == 0) {
            return new TextRange(0, 0);
        }
        BreakIterator it = BreakIterator.getWordInstance();
        it.setText(text);
        boolean afterWord = at > 0 && Character.isLetterOrDigit(text.charAt(at - 1));
        int start = afterWord ? it.preceding(at) : at;
        int end = (afterWord && it.isBoundary(at)) || at == length ? at : it.following(at);
        return new TextRange(start, end);
    }

    /** The line of text, between line feeds, that holds offset. */
    public TextRange paragraphBoundary(int offset) {
        String text = layoutInput.text.value;
        int at = Math.max(0, Math.min(offset, text.length()));
        int start = at == 0 ? 0 : text.lastIndexOf('\n', at - 1) + 1;
        int end = text.indexOf('\n', at);
        return new TextRange(start, end < 0 ? text.length() : end);
    }
}
