// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under the name the decompiled code uses (Compose for Android
// is not served); the work is done by vector.VectorIcon.
package graphics;

public class VectorIcon extends vector.VectorIcon {
    public VectorIcon(String name) {
        super(name);
    }
}
