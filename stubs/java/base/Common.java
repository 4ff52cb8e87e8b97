// Stand-in, under the name the decompiled code uses, for a class into which the shrinker merged kotlin.io.CloseableKt
// (closeFinally) and Compose's BoxWithConstraints (Compose for Android is not served).
package base;

public class Common {
    /** closeFinally: the end of use {} */
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content): the content gets the
     *  BoxWithConstraintsScope (B.u_2: the host's window size). */
    public static void Box(Object modifier, Object contentAlignment, boolean propagateMinConstraints, Object content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        composer.emit(new androidx.compose.ui.node.LayoutNode("Box"), content, B.u_2.of(composer));
    }
}
