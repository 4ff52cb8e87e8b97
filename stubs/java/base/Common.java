// Stand-in, under the name the decompiled code uses, for a class into which the shrinker merged kotlin.io.CloseableKt
// (closeFinally) and Compose's Box (Compose for Android is not served).
package base;

public class Common {
    /** closeFinally: the end of use {} */
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** Box(modifier, contentAlignment, propagateMinConstraints, content) */
    public static void Box(Object modifier, Object contentAlignment, boolean propagateMinConstraints, Object content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.material3.Slots.emit(composer, new androidx.compose.ui.node.LayoutNode("Box"), null, content);
    }
}
