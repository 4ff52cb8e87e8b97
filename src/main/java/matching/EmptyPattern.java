/*
 * A pattern that can never match, with one shared instance. Each matcher it hands out reports no
 * match from both find overloads, ignores region and gpos, and throws IllegalStateException on any
 * read of a match position, group or snapshot. Callers must therefore check find's result before
 * reading the match.
 */
package matching;

/**
 * The pattern of a rule that has none: it never matches, so a region without an end pattern runs
 * on to the end of the text.
 */
public final class EmptyPattern extends TextPattern {
    /**
     * The private constructor keeps this the only instance, so NoMatch.getPattern can return it.
     */
    public static final EmptyPattern EMPTY = new EmptyPattern();

    private EmptyPattern() {
    }

    @Override
    public TextMatcher matcher(String text) {
        // A new matcher for each text; it holds the text only so getText can return it.
        return new NoMatch(text);
    }

    @Override
    public String toString() {
        return "EmptyPattern";
    }

    private static final class NoMatch implements TextMatcher {
        private final String text;

        NoMatch(String text) {
            this.text = text;
        }

        @Override
        public boolean find() {
            return false;
        }

        @Override
        public boolean find(int index) {
            return false;
        }

        @Override
        public void region(int start, int end) {
        }

        @Override
        public void gpos(int gpos) {
        }

        @Override
        public TextPattern getPattern() {
            return EMPTY;
        }

        @Override
        public CharSequence getText() {
            return this.text;
        }

        @Override
        public int groupCount() {
            return 0;
        }

        @Override
        public int start(int group) {
            // There is never a current match, so every read of one throws; groupCount alone
            // answers, with 0.
            throw new IllegalStateException("No match found");
        }

        @Override
        public int end(int group) {
            throw new IllegalStateException("No match found");
        }

        @Override
        public CharSequence group() {
            throw new IllegalStateException("No match found");
        }

        @Override
        public CharSequence group(int group) {
            throw new IllegalStateException("No match found");
        }

        @Override
        public ActionKind toMatchResult() {
            throw new IllegalStateException("No match found");
        }

        @Override
        public void close() {
        }
    }
}
