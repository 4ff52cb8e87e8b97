package patterns;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import matching.ActionKind;
import matching.TextMatcher;
import matching.TextPattern;

/**
 * A TextPattern that searches with a Kotlin Regex (java.util.regex underneath), so rules given as
 * plain regular expressions run beside the grammar's Onigmo patterns.
 */
public final class RegexAdapter extends TextPattern {
    public final p7.h_2 regex;

    public RegexAdapter(p7.h_2 regex) {
        this.regex = regex;
    }

    @Override
    public TextMatcher matcher(String text) {
        return new RegexMatcher(this, text, regex.f.matcher(text));
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof RegexAdapter other && regex.f.pattern().equals(other.regex.f.pattern())
                && regex.f.flags() == other.regex.f.flags();
    }

    @Override
    public int hashCode() {
        return regex.f.pattern().hashCode() * 31 + regex.f.flags();
    }

    @Override
    public String toString() {
        return regex.toString();
    }

    /** One search over one text; after a successful find it reads as that match. */
    static final class RegexMatcher implements TextMatcher {
        private final RegexAdapter pattern;
        private final String text;
        private final Matcher matcher;
        private int regionStart;
        private int regionEnd;

        RegexMatcher(RegexAdapter pattern, String text, Matcher matcher) {
            this.pattern = pattern;
            this.text = text;
            this.matcher = matcher;
            this.regionEnd = text.length();
        }

        @Override
        public boolean find() {
            return matcher.find();
        }

        @Override
        public boolean find(int index) {
            // find(int) of java.util.regex resets the region, so it is set again from index on.
            matcher.region(Math.max(index, regionStart), regionEnd);
            return matcher.find();
        }

        @Override
        public void region(int start, int end) {
            regionStart = start;
            regionEnd = end;
            matcher.region(start, end);
        }

        @Override
        public void gpos(int gpos) {
            // \G is the end of the previous match in java.util.regex; a search starting at gpos
            // with transparent bounds gives it that position.
            matcher.useTransparentBounds(true).useAnchoringBounds(false);
            matcher.region(Math.max(gpos, regionStart), regionEnd);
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
            return matcher.groupCount();
        }

        @Override
        public CharSequence group() {
            return matcher.group();
        }

        @Override
        public CharSequence group(int group) {
            return matcher.group(group);
        }

        @Override
        public int start(int group) {
            return matcher.start(group);
        }

        @Override
        public int end(int group) {
            return matcher.end(group);
        }

        @Override
        public ActionKind toMatchResult() {
            Matcher copy = Pattern.compile(matcher.pattern().pattern(), matcher.pattern().flags()).matcher(text);
            // The copy repeats the search over the same region with the same bounds, so lookbehind,
            // anchors and \G see what they saw in the original, until it reaches the current match.
            copy.useTransparentBounds(matcher.hasTransparentBounds()).useAnchoringBounds(matcher.hasAnchoringBounds());
            copy.region(matcher.regionStart(), matcher.regionEnd());
            while (copy.find() && copy.start() < matcher.start()) {
            }
            return new RegexMatcher(pattern, text, copy);
        }

        @Override
        public void close() {
        }
    }
}
