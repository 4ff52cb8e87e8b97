// Stand-in for androidx.compose.material3.IconKt (Icon) under the name the decompiled code uses (Compose for
// Android is not served); the work is done by P.H0_2.
package app.fling;

import androidx.compose.runtime.Composer;

public class IconKt {
    /** Icon(imageVector, contentDescription, modifier, tint). */
    public static void Icon(o0.f icon, String contentDescription, e0.p_2 modifier, long tint, Composer composer,
            int changed, int defaults) {
        P.H0_2.b(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
