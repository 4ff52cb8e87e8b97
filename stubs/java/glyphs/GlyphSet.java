// Stand-in for androidx.compose.material.icons.filled.DeleteKt (Icons.Filled.Delete, built once) under the name the
// decompiled code uses (Compose for Android is not served).
package glyphs;

public class GlyphSet {
    private static vector.VectorIcon delete;

    public static vector.VectorIcon icon() {
        if (delete == null) {
            delete = new vector.VectorIcon("Filled.Delete");
        }
        return delete;
    }
}
