// Stand-in for androidx.compose.ui.graphics.Color (boxed) under the name the decompiled code uses (Compose for
// Android is not served); the work is done by graphics.Color.
package canvas;

public class ColorValue extends graphics.Color {
    public ColorValue(long packedValue) {
        super(packedValue);
    }
}
