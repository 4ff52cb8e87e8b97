package matching;

/**
 * A compiled regular expression of a grammar; each matcher searches one text with it.
 */
public abstract class TextPattern {
    protected TextPattern() {
    }

    public abstract TextMatcher matcher(String text);
}
