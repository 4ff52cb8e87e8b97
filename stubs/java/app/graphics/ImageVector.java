// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under the name the decompiled code uses (Compose for Android
// is not served); the work is done by vector.VectorIcon.
package app.graphics;

public class ImageVector extends vector.VectorIcon {
    public ImageVector(String name) {
        super(name);
    }
}
