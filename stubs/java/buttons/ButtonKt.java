// Stand-in for androidx.activity.compose.BackHandlerKt (BackHandler) under the name the decompiled code uses
// (Compose for Android is not served): plain stand-in, the back key is not routed into compositions.
package buttons;

import androidx.compose.runtime.Composer;

public class ButtonKt {
    /** BackHandler(enabled, onBack); bit 0 of defaults leaves enabled at true. */
    public static void a(boolean enabled, Object onBack, Composer composer, int changed, int defaults) {
    }

    /** BackHandler(enabled, onBack) */
    public static void button(boolean enabled, Object onBack, Composer composer, int changed, int defaults) {
        a(enabled, onBack, composer, changed, defaults);
    }
}
