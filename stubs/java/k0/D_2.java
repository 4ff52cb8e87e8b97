// Stand-in for androidx.compose.ui.graphics.ColorKt.Color(Long) (a color from its 0xAARRGGBB value) under the name the
// decompiled code uses (Compose for Android is not served); the work is done by graphics.Color.
package k0;

public class D_2 {
    public static long d(long argb) {
        return graphics.Color.fromArgb(argb);
    }

    /** RectangleShape */
    public static final graphics.RectangleShapes a = graphics.RectangleShapes.rectangle;
}
