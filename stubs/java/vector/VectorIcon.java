// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under the name the decompiled code uses (Compose for Android is not
// served); the work is done by vector.VectorImage. The vector builders make this class.
package vector;

public class VectorIcon extends VectorImage {
    public VectorIcon(String name) {
        super(name);
    }
}
