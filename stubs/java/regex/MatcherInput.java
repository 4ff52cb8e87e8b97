// Stand-in for kotlin.text.DelimitedRangesSequence (private in the Kotlin library, so not reachable) under the name
// the decompiled code uses: the input of a split, i.e. the text, where to start, the most pieces (0 = no limit)
// and lookup, which gives (index, length) of the next delimiter at or after an offset, or null.
package regex;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public final class MatcherInput {
    public final CharSequence text;
    public final int startIndex;
    public final int limit;
    public final Function2<CharSequence, Integer, Pair<Integer, Integer>> lookup;

    public MatcherInput(CharSequence text, int startIndex, int limit,
            Function2<CharSequence, Integer, Pair<Integer, Integer>> lookup) {
        this.text = text;
        this.startIndex = startIndex;
        this.limit = limit;
        this.lookup = lookup;
    }
}
