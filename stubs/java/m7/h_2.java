// Stand-in for kotlin.ranges.RangesKt (coerce*, until) and kotlin.text.CharsKt.isWhitespace under the name the decompiled code uses.
package m7;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.CharsKt;

public final class h_2 {
    private h_2() {
    }

    /** coerceAtMost */
    public static float h(float value, float maximum) {
        return RangesKt.coerceAtMost(value, maximum);
    }

    /** coerceIn */
    public static float j(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** coerceIn */
    public static int k(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** Char.isWhitespace */
    public static boolean q(char c) {
        return CharsKt.isWhitespace(c);
    }

    /** until */
    public static g_2 s(int start, int end) {
        IntRange range = RangesKt.until(start, end);
        return new g_2(range.getFirst(), range.getLast(), 1);
    }
}
