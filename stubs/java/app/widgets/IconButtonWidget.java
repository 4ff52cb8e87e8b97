// Stand-in for material3 IconButtonKt (IconButton) under another name the decompiled code uses (Compose for Android is
// not served); the work is done by P.Buttons.
package app.widgets;

public final class IconButtonWidget {
    private IconButtonWidget() {
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content). */
    public static void render(Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        P.Buttons.iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }
}
