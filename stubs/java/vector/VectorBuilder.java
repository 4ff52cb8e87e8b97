// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder under the name the decompiled code uses (Compose for Android is not
// served); the work is done by vector.ImageVectorBuilder.
package vector;

public class VectorBuilder extends ImageVectorBuilder {
    public VectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror,
                defaults);
    }
}
