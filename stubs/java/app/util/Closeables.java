// Stand-in for kotlin.io.CloseableKt (closeFinally, the end of use {}) under the name the decompiled code uses.
package app.util;

public final class Closeables {
    private Closeables() {
    }

    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
