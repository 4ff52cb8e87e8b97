// Stand-in for kotlin.text.MatcherMatchResult (what Regex.find gives) under the name the decompiled code uses:
// the library's result does the work; c is its groups (W.l_2), the field the inlined library code reads.
package p7;

import java.util.regex.Matcher;

public final class e_2 {
    private final kotlin.text.MatchResult result;
    /** groups */
    public final W.l_2 c;

    public e_2(Matcher matcher, CharSequence input) {
        // The library finds the same match again from where the matcher found it.
        this.result = new kotlin.text.Regex(matcher.pattern()).find(input, matcher.start());
        this.c = new W.l_2(result.getGroups());
    }

    public kotlin.text.MatchResult toMatchResult() {
        return result;
    }
}
