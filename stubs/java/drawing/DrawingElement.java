// Stand-in for androidx.compose.ui.graphics.vector.ImageVector (an icon the shrinker's merged class caches in a static
// field) under the name the decompiled code uses (Compose for Android is not served); the work is done by
// vector.ImageVector.
package drawing;

public class DrawingElement extends vector.ImageVector {
    public DrawingElement(String name) {
        super(name);
    }
}
