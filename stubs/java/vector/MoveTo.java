// Stand-in for androidx.compose.ui.graphics.vector.PathNode.MoveTo under the name the decompiled code uses (Compose for Android is not
// served).
package vector;

public class MoveTo {
    public final float x;
    public final float y;

    public MoveTo(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return "M" + " " + x + " " + y;
    }
}
