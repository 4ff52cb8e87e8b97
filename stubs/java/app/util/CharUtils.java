// Stand-in for kotlin.text.CharsKt (isWhitespace) and kotlin.ranges.RangesKt (coerceAtMost) under the name the
// decompiled code uses.
package app.util;

public final class CharUtils {
    private CharUtils() {
    }

    public static boolean isWhitespace(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }

    public static float coerceAtMost(float value, float maximum) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, maximum);
    }
}
