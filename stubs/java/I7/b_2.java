// Stand-in for okhttp3.internal.Util (closeQuietly) under the name the decompiled code uses; hands on to internal.NetUtil,
// the other name of the same class, and to the served okhttp-jvm for the work.
package I7;

import java.io.Closeable;

public class b_2 extends internal.NetUtil {
    /** Closes, ignoring any exception other than a RuntimeException. */
    public static void b(Closeable closeable) {
        okhttp3.internal._UtilCommonKt.closeQuietly(closeable);
    }
}
