// Stand-in for androidx.compose.material.ripple.RippleKt (rememberRipple) under the name the decompiled code uses
// (Compose for Android is not served).
package ripple;

public class Ripples {
    /** rememberRipple(bounded, radius, color) */
    public static RippleIndication rememberRipple(boolean bounded, float radius, long color, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        return new RippleIndication(bounded, radius, color);
    }
}
