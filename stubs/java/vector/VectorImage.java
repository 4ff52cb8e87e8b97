// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under the name the decompiled code uses (Compose for Android is not
// served); the work is done by vector.ImageVector.
package vector;

public class VectorImage extends ImageVector {
    public VectorImage(String name) {
        super(name);
    }
}
