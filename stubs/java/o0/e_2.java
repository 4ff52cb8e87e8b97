// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder under the name the decompiled code uses (Compose for Android is not
// served).
package o0;

public class e_2 {
    private final o0.f image;

    public e_2(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode,
            boolean autoMirror, int defaults) {
        image = new vector.VectorIcon(name);
    }

    /** addPath(pathData, fill) */
    public static void a(e_2 builder, java.util.List<?> nodes, Object fill) {
        builder.image.paths.add(nodes);
    }

    /** build() */
    public final o0.f b() {
        return image;
    }
}
