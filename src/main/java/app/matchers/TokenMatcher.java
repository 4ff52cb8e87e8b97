package app.matchers;

import app.escape.EscapeSequence;
import app.util.TextRange;
import matching.ActionKind;
import matching.TextMatcher;
import matching.TextPattern;

/**
 * A TextPattern driven by a findRange function: a search tries each offset of the region in turn
 * and the first offset where the function finds a token is the match (indent rules built from
 * code, such as the XML element start and end).
 */
public final class TokenMatcher extends TextPattern {
    public final EscapeSequence finder;

    public TokenMatcher(EscapeSequence finder) {
        this.finder = finder;
    }

    @Override
    public TextMatcher matcher(String text) {
        return new Search(this, text, -1, -1, 0, text.length());
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof TokenMatcher other && finder.equals(other.finder);
    }

    @Override
    public int hashCode() {
        return finder.hashCode();
    }

    @Override
    public String toString() {
        return "TokenMatcher(" + finder + ')';
    }

    /** One search over one text; after a successful find it reads as that token. */
    static final class Search implements TextMatcher {
        private final TokenMatcher pattern;
        private final String text;
        private int matchStart;
        private int matchEnd;
        private int regionStart;
        private int regionEnd;
        private int next;

        Search(TokenMatcher pattern, String text, int matchStart, int matchEnd, int regionStart, int regionEnd) {
            this.pattern = pattern;
            this.text = text;
            this.matchStart = matchStart;
            this.matchEnd = matchEnd;
            this.regionStart = regionStart;
            this.regionEnd = regionEnd;
            this.next = regionStart;
        }

        @Override
        public boolean find() {
            // A token found at an offset is taken whole; an empty one moves the next search on by one.
            for (int i = next; i <= regionEnd; i++) {
                TextRange range = pattern.finder.findRange(i, regionEnd, text);
                if (range != null) {
                    matchStart = range.start;
                    matchEnd = range.end;
                    next = Math.max(range.end, i + 1);
                    return true;
                }
            }
            matchStart = -1;
            matchEnd = -1;
            next = regionEnd + 1;
            return false;
        }

        @Override
        public boolean find(int index) {
            next = Math.max(index, regionStart);
            return find();
        }

        @Override
        public void region(int start, int end) {
            regionStart = start;
            regionEnd = end;
            next = start;
        }

        @Override
        public void gpos(int gpos) {
            // The tokens have no \G anchor; a search only starts there.
            if (gpos >= 0) {
                next = Math.max(gpos, regionStart);
            }
        }

        @Override
        public TextPattern getPattern() {
            return pattern;
        }

        @Override
        public CharSequence getText() {
            return text;
        }

        @Override
        public int groupCount() {
            return 0;
        }

        @Override
        public CharSequence group() {
            return group(0);
        }

        @Override
        public CharSequence group(int group) {
            checkMatch(group);
            return text.subSequence(matchStart, matchEnd);
        }

        @Override
        public int start(int group) {
            checkMatch(group);
            return matchStart;
        }

        @Override
        public int end(int group) {
            checkMatch(group);
            return matchEnd;
        }

        private void checkMatch(int group) {
            if (matchStart < 0) {
                throw new IllegalStateException("No match found");
            }
            if (group != 0) {
                throw new IndexOutOfBoundsException("No group " + group);
            }
        }

        @Override
        public ActionKind toMatchResult() {
            checkMatch(0);
            return new Search(pattern, text, matchStart, matchEnd, regionStart, regionEnd);
        }

        @Override
        public void close() {
        }
    }
}
