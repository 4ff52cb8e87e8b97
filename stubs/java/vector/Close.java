// Stand-in for androidx.compose.ui.graphics.vector.PathNode.Close under the name the decompiled code uses (Compose for Android is not
// served).
package vector;

public class Close {
    public static final Close INSTANCE = new Close();

    @Override
    public String toString() {
        return "Z";
    }
}
