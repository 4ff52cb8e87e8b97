// Stand-in for small outlined helpers the compiler shares between call sites (Bitmap.Config.HARDWARE check,
// rememberSharedPreferences, Spacer) under the name the decompiled code uses (Compose for Android is not served).
package support;

public class Helpers {
    /** config == Bitmap.Config.HARDWARE */
    public static boolean isHardwareConfig(android.graphics.Bitmap.Config config) {
        return config == android.graphics.Bitmap.Config.HARDWARE;
    }

    /** The default shared preferences of LocalContext, remembered. */
    public static android.content.SharedPreferences preferences(androidx.compose.runtime.Composer composer) {
        return s0.c_2.v(composer);
    }

    /** Spacer(modifier) */
    public static void spacer(androidx.compose.runtime.Composer composer, e0.p_2 modifier) {
        s0.c_2.f(composer, modifier);
    }
}
