// Stand-in for androidx.compose.ui.graphics.ColorKt (Color(argb), RectangleShape) and androidx.core.graphics.ColorUtils
// (setAlphaComponent) under the name the decompiled code uses (neither library is served as a jar).
package graphics;

public class ColorUtils {
    public static final RectangleShapes rectangleShape = RectangleShapes.rectangle;

    /** Color(argb): the packed colour of an ARGB int given as an unsigned long. */
    public static long fromArgb(long argb) {
        return Color.fromArgb(argb);
    }

    /** The colour with its alpha replaced (0..255). */
    public static int setAlphaComponent(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        return (color & 0x00FFFFFF) | (alpha << 24);
    }
}
