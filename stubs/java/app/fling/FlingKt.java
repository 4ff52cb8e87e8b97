// Stand-in for material3 ButtonKt (TextButton) under the name the decompiled code uses (Compose for Android is not
// served); the work is done by app.fling.FlingPanel.
package app.fling;

public class FlingKt extends FlingPanel {
    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
    public static void FlingButton(Object onClick, Object modifier, Object enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Object content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        render(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
                composer, changed, defaults);
    }
}
