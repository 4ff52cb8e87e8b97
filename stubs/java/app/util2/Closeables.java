// Stand-in for kotlin.io.CloseableKt (closeFinally, the end of use {}) and Compose's Box, which the shrinker merged into
// one class, under the name the decompiled code uses.
package app.util2;

public final class Closeables {
    private Closeables() {
    }

    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** Compose's Box(modifier, contentAlignment, propagateMinConstraints, content), merged into this class (see base.Common). */
    public static void SelectableContainer(Object modifier, Object contentAlignment, boolean propagateMinConstraints,
            Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        base.Common.Box(modifier, contentAlignment, propagateMinConstraints, content, composer, changed, defaults);
    }
}
