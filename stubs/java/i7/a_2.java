// Stand-in for kotlin.math.MathKt.roundToInt under the name the decompiled code uses
// (the short class also holds Compose members, not written here).
package i7;

import kotlin.math.MathKt;

public final class a_2 {
    private a_2() {
    }

    /** roundToInt */
    public static int f0(float value) {
        return MathKt.roundToInt(value);
    }
}
