package matching;

/**
 * A stateful search of one TextPattern over one text; between finds it reads as the current match.
 */
public interface TextMatcher extends TokenAction, ActionKind, AutoCloseable {
    /** A copy of the current match that later finds leave unchanged. */
    ActionKind toMatchResult();

    @Override
    void close();
}
