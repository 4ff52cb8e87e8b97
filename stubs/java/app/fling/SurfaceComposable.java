// Stand-in for material3's TextButton, DropdownMenu, DropdownMenuItem and IconButton under the name the decompiled
// code uses (Compose for Android is not served); the work is done by P.s0_2 and material.Buttons.
package app.fling;

import androidx.compose.runtime.Composer;

public class SurfaceComposable {
    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) */
    public static void TextButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, Composer composer, int changed, int defaults) {
        P.s0_2.a(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer,
                changed, defaults);
    }

    /** DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, content) */
    public static void DropdownMenu(boolean expanded, Object onDismissRequest, Object modifier, long offset, Object scrollState,
            Object properties, Object content, Composer composer, int changed, int defaults) {
        P.s0_2.c(expanded, onDismissRequest, modifier, offset, scrollState, properties, content, composer, changed, defaults);
    }

    /** DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, interactionSource) */
    public static void DropdownMenuItem(Object text, Object onClick, Object modifier, Object leadingIcon, Object trailingIcon,
            boolean enabled, Object colors, Object contentPadding, Object interactionSource, Composer composer, int changed,
            int defaults) {
        P.s0_2.d(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, interactionSource, composer,
                changed, defaults);
    }

    /** IconButton(onClick, modifier, enabled, colors, shape, border, elevation, contentPadding, interactionSource, content) */
    public static void IconButton(Object onClick, Object modifier, boolean enabled, Object colors, Object shape, Object border,
            Object elevation, Object contentPadding, Object interactionSource, Object content, Composer composer, int changed,
            int defaults) {
        material.Buttons.iconButton(onClick, modifier, enabled, colors, shape, border, elevation, contentPadding,
                interactionSource, content, composer, changed, defaults);
    }

    /** TextButton under its other name (the extra-key bar's key buttons). */
    public static void surface(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, Composer composer, int changed,
            int defaults) {
        TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
                composer, changed, defaults);
    }
}
