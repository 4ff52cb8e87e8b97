// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape under the name the decompiled code uses (Compose
// for Android is not served); the corner is kept by shapes.RoundedShapes.
package H;

public class d_2 extends shapes.RoundedShapes {
    public d_2(int corner, boolean percent) {
        super(corner, percent);
    }
}
