// Stand-in for kotlin.ranges.RangesKt (coerceAtMost) under the name the decompiled code uses.
package unnamed;

import kotlin.ranges.RangesKt;

public final class Indices {
    private Indices() {
    }

    /** coerceAtMost(value, maximumValue) */
    public static int coerce(int value, int maximumValue) {
        return RangesKt.coerceAtMost(value, maximumValue);
    }
}
