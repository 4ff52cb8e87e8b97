package finder;

import text.span.BaseSpan;

/**
 * Marks the match the find bar last selected. There is one instance, so setting it again moves
 * the mark; its bounds are where the next search continues from.
 */
public final class MatchSpan extends BaseSpan {
    public static final MatchSpan INSTANCE = new MatchSpan();

    private MatchSpan() {
    }
}
