// Stand-in for androidx.compose.ui.geometry.Offset (a value class: x and y packed as two floats in
// a long) under the name the decompiled code uses: b is Offset.Zero, d(offset) its x, e(offset) its y.
package j0;

public final class b_2 {
    public static final long b = 0L;

    private b_2() {
    }

    public static float d(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float e(long offset) {
        return Float.intBitsToFloat((int) offset);
    }
}
