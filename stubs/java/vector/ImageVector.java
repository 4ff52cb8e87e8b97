// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under the name the decompiled code uses (Compose for Android is not
// served); the work is done by o0.f, so one icon object is an instance of every ImageVector name.
package vector;

public class ImageVector extends o0.f {
    public ImageVector(String name) {
        super(name);
    }
}
