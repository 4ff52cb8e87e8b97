// Stand-in for androidx.compose.material3.ButtonKt (TextButton) under the name the decompiled code uses
// (Compose for Android is not served); the work is done by material.Buttons.
package material;

import androidx.compose.runtime.Composer;

public class ButtonKt {
    /** TextButton */
    public static void a(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Object content,
            Composer composer, int changed, int defaults) {
        Buttons.iconButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
                interactionSource, content, composer, changed, defaults);
    }
}
