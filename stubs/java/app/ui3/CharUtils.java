// Stand-in for kotlin.ranges.RangesKt.coerceIn under the name the decompiled code uses.
package app.ui3;

public class CharUtils {
    public static int coerceIn(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }
}
