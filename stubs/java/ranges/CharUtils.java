// Stand-in for kotlin.ranges.RangesKt.coerceIn under the name the decompiled code uses.
package ranges;

import kotlin.ranges.RangesKt;

public final class CharUtils {
    private CharUtils() {
    }

    public static int coerceIn(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
