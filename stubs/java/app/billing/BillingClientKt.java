// Stand-in for a class into which the shrinker merged kotlin.io.ByteStreamsKt (served by kotlin-stdlib) with
// other helpers, under the name the decompiled code uses. Only copyTo is written here.
package app.billing;

import java.io.InputStream;
import java.io.OutputStream;

public final class BillingClientKt {
    private BillingClientKt() {
    }

    /** InputStream.copyTo(out, bufferSize): copies all bytes, returns how many. */
    public static long copyTo(InputStream in, OutputStream out, int bufferSize) {
        return kotlin.io.ByteStreamsKt.copyTo(in, out, bufferSize);
    }
}
