// Stand-in for kotlin.ranges.RangesKt.coerceAtLeast under the name the decompiled code uses.
package unnamed;

import kotlin.ranges.RangesKt;

public final class IntMathKt {
    private IntMathKt() {
    }

    public static int coerceAtLeast(int value, int minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }
}
