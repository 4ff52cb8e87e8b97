// Stand-in for androidx.compose.material3.IconKt (Icon) under the name the decompiled code uses (Compose for
// Android is not served); the work is done by P.H0_2.
package material;

import androidx.compose.runtime.Composer;

public class IconViews {
    /** Icon: an Icon node with the vector's name and the content description. */
    public static void icon(o0.f icon, String contentDescription, e0.p_2 modifier, long tint, Composer composer,
            int changed, int defaults) {
        P.H0_2.b(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
