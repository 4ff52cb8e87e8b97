// Stand-in for kotlin.io.ByteStreamsKt (copyTo, readBytes) under the name the decompiled code uses
// (the short class is also the base of the platform typeface classes; those members are not written here),
// and Compose's TextUnitKt (sp) and a material-icons getter (Filled.MoreVert) merged into it.
package T4;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

public class h_2 {
    /** copyTo */
    public static long copyTo(InputStream in, OutputStream out, int bufferSize) throws IOException {
        return ByteStreamsKt.copyTo(in, out, bufferSize);
    }

    /** copyTo (Kotlin declares no checked exceptions, so neither does this) */
    public static long o(InputStream in, OutputStream out, int bufferSize) {
        return ByteStreamsKt.copyTo(in, out, bufferSize);
    }

    /** readBytes */
    public static byte[] readBytes(InputStream in) throws IOException {
        return ByteStreamsKt.readBytes(in);
    }

    /** Int.sp: a TextUnit of type Sp, packed as Compose packs it (type in the high word, float bits low). */
    public static long H(int value) {
        return 0x1_0000_0000L | (Float.floatToRawIntBits(value) & 0xFFFF_FFFFL);
    }

    private static o0.f moreVert;

    /** Icons.Filled.MoreVert (the overflow menu icon), built on first use. */
    public static o0.f D() {
        if (moreVert == null) {
            moreVert = new vector.VectorIcon("Filled.MoreVert");
        }
        return moreVert;
    }
}
