// Stand-in for kotlin.ranges.RangesKt (coerceIn, coerceAtMost) under the name the decompiled code uses.
package app.ranges;

import kotlin.ranges.RangesKt;

public final class CharUtils {
    private CharUtils() {
    }

    public static float coerceAtMost(float value, float maximum) {
        return RangesKt.coerceAtMost(value, maximum);
    }

    public static int coerceIn(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static int coerceIn(int value, kotlin.ranges.IntProgression range) {
        return RangesKt.coerceIn(value, range.getFirst(), range.getLast());
    }
}
