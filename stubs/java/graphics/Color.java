// Stand-in for androidx.compose.ui.graphics.Color (the boxed colour and its Companion) under the name the
// decompiled code uses (Compose for Android is not served): a colour is an sRGB ARGB packed into the high 32
// bits of a long, as Compose packs it.
package graphics;

public class Color extends k0.r_2 {
    public static final long Black = 0xFF000000L << 32;
    public static final long White = 0xFFFFFFFFL << 32;
    public static final long Transparent = 0L;
    /** The colour a material icon is filled with unless it is tinted. */
    public static final long DEFAULT_COLOR = Black;

    public final long packedValue;

    public Color(long packedValue) {
        this.packedValue = packedValue;
    }

    /** Packs an ARGB int (given as an int or as an unsigned long) into a colour. */
    public static long fromArgb(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** The ARGB int of a packed sRGB colour. */
    public static int toArgb(long packedValue) {
        return (int) (packedValue >>> 32);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Color && ((Color) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return String.format("Color(#%08X)", toArgb(packedValue));
    }
}
