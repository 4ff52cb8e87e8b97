package matching;

/**
 * A compiled regular expression of a grammar; each matcher searches one text with it.
 */
public abstract class TextPattern {
    protected TextPattern() {
    }

    public abstract TextMatcher matcher(String text);

    /** The number of the named group, or -1 when the pattern has no group of that name. */
    public int indexOf(String name) {
        return -1;
    }
}
