// Stand-in for kotlin.io.CloseableKt (closeFinally, the end of use {}) under the name the decompiled code uses;
// hasChild is the outlined File(dir, name).exists() that shares the class.
package app.io;

import java.io.File;

public final class Closeables {
    private Closeables() {
    }

    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static boolean hasChild(File dir, String name) {
        return new File(dir, name).exists();
    }
}
