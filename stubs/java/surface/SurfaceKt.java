// Stand-in for foundation's BoxWithConstraints under the name the decompiled code uses (Compose for Android is not
// served); the work is done by base.Common.Box.
package surface;

import androidx.compose.runtime.Composer;

public class SurfaceKt extends base.Common {
    /** BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content): the content gets its scope. */
    public static void surface(Object modifier, Object shape, boolean unused, Object content, Composer composer, int changed,
            int defaults) {
        Box(modifier, shape, unused, content, composer, changed, defaults);
    }
}
