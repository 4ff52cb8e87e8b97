// Stand-in for androidx.compose.ui.graphics.RectangleShape under the name the decompiled code uses (Compose for
// Android is not served): a shape the stand-in renderer never draws, so it only has its name.
package graphics;

public class RectangleShapes {
    public static final RectangleShapes rectangle = new RectangleShapes();

    @Override
    public String toString() {
        return "RectangleShape";
    }
}
