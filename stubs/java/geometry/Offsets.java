// Stand-in for androidx.compose.ui.geometry.Offset (packed into a long: x in the high 32 bits, y in the low, as
// float bits) under the name the decompiled code uses (Compose for Android is not served).
package geometry;

public class Offsets {
    /** Offset.Companion, as the decompiled code touches it */
    public static final int COMPANION_FLAG = 0;

    /** Offset.Unspecified (both coordinates NaN) */
    public static final long UNSPECIFIED = 0x7FC000007FC00000L;
    /** Offset.Zero */
    public static final long origin = 0L;

    public static float getX(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float getY(long offset) {
        return Float.intBitsToFloat((int) offset);
    }
}
