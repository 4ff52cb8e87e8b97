// Stand-in for material3 SurfaceKt Surface under the name the decompiled code uses (Compose for Android is not
// served); the work is done by P.q2_2.
package surface;

import androidx.compose.runtime.Composer;

public class SurfaceKt extends P.q2_2 {
    /** Surface(modifier, shape, ..., content) with every other argument left at its default. */
    public static void surface(Object modifier, Object shape, boolean unused, Object content, Composer composer, int changed,
            int defaults) {
        a(modifier, shape, 0L, 0L, 0F, 0F, null, content, composer, changed, defaults);
    }
}
