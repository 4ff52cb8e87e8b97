// Stand-in for kotlin.math.MathKt (roundToInt) under the name the decompiled code uses.
package mathx;

import kotlin.math.MathKt;

public final class Rounding {
    private Rounding() {
    }

    /** Throws IllegalArgumentException for NaN. */
    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    /** Throws IllegalArgumentException for NaN. */
    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }
}
