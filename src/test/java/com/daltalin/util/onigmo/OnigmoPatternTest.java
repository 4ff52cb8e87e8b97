/*
 * Checks the Onigmo-backed pattern through its Java surface: group counts and named groups,
 * repeated finds on one matcher, and searches that start at an index or must match at one
 * position. It also checks that a malformed pattern is refused when constructed. Each pattern sits
 * in try-with-resources, so it is closed when its block ends.
 */
package com.daltalin.util.onigmo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import matching.ActionKind;
import matching.TextMatcher;

import org.junit.Test;

public class OnigmoPatternTest {
    @Test
    public void findsEachMatchWithItsNamedGroups() {
        // Only the second group is unnamed, and groups are numbered from 1, so "key" is 1 and the
        // digits are 2.
        try (OnigmoPattern pattern = new OnigmoPattern("(?<key>\\w+)\\s*=\\s*(\\d+)")) {
            // The é before both matches means the asserted offsets also check that positions come
            // back as indexes into the Java string.
            String text = "héllo: size = 42, count=7";
            assertEquals(2, pattern.groupCount());
            assertEquals(1, pattern.indexOf("key"));
            assertEquals("key", pattern.nameOf(1));
            TextMatcher matcher = pattern.matcher(text);
            assertTrue(matcher.find());
            assertEquals(text.indexOf("size"), matcher.start(1));
            // The first match is "size = 42": "42" starts at index 14, so the end of group 2 is
            // 16.
            assertEquals(text.indexOf("42") + 2, matcher.end(2));
            assertTrue(matcher.find());
            assertEquals(text.indexOf("count"), matcher.start(0));
            assertFalse(matcher.find());
        }
    }

    @Test
    public void searchesFromAnIndexAndMatchesOnlyAtAPosition() {
        try (OnigmoPattern pattern = new OnigmoPattern("\\x41b")) {
            String text = "Ab xx Ab";
            // Starting at index 1 skips the match at 0, so the next one found starts at 6.
            ActionKind match = pattern.find(text, 1);
            assertEquals(6, match.start(0));
            assertTrue(pattern.matchAt(text, 0));
            // Index 1 holds "b", so a match anchored there fails even though the text matches
            // later.
            assertFalse(pattern.matchAt(text, 1));
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void aBrokenPatternIsRefused() {
        new OnigmoPattern("(unclosed");
    }
}
