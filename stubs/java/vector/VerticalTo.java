// Stand-in for androidx.compose.ui.graphics.vector.PathNode.VerticalTo under the name the decompiled code uses (Compose for Android is not
// served).
package vector;

public class VerticalTo {
    public final float y;

    public VerticalTo(float y) {
        this.y = y;
    }

    @Override
    public String toString() {
        return "V" + " " + y;
    }
}
