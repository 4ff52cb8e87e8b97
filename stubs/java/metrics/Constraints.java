// Stand-in for androidx.compose.ui.unit.Constraints (packed into a long) under the name the decompiled code uses
// (Compose for Android is not served). Each bound takes 16 bits: min width, max width, min height, max height;
// 0xFFFF is Constraints.Infinity (Integer.MAX_VALUE).
package metrics;

public class Constraints {
    private static final int INFINITY = 0xFFFF;

    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return field(minWidth) << 48 | field(maxWidth) << 32 | field(minHeight) << 16 | field(maxHeight);
    }

    public static int getMinWidth(long constraints) {
        return bound(constraints >>> 48);
    }

    public static int getMaxWidth(long constraints) {
        return bound(constraints >>> 32);
    }

    public static int getMinHeight(long constraints) {
        return bound(constraints >>> 16);
    }

    public static int getMaxHeight(long constraints) {
        return bound(constraints);
    }

    private static long field(int value) {
        return value == Integer.MAX_VALUE ? INFINITY : Math.min(value, INFINITY - 1);
    }

    private static int bound(long bits) {
        int value = (int) (bits & INFINITY);
        return value == INFINITY ? Integer.MAX_VALUE : value;
    }
}
