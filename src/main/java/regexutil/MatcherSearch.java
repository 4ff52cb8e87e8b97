package regexutil;

import java.util.regex.Matcher;

/**
 * Backward search of the find bar: the last match of a matcher that starts before an index.
 */
public class MatcherSearch {
    /** True (and matcher positioned on it) when a match starts before index; false when there is none. */
    public static boolean findBefore(int index, Matcher matcher) {
        int last = -1;
        matcher.reset();
        while (matcher.find()) {
            if (matcher.start() >= index) {
                break;
            }
            last = matcher.start();
        }
        return last != -1 && matcher.find(last);
    }
}
