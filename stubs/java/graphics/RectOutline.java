// Stand-in for androidx.compose.ui.graphics.Outline.Rectangle under the name the decompiled code uses (Compose for
// Android is not served): an outline that is the rectangle rect (an Outline, graphics.ColorUtils).
package graphics;

public class RectOutline extends ColorUtils {
    public final j0.c_2 rect;

    public RectOutline(j0.c_2 rect) {
        this.rect = rect;
    }
}
