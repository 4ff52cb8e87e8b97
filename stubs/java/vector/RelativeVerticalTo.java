// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo under the name the decompiled code uses (Compose for Android is not
// served).
package vector;

public class RelativeVerticalTo {
    public final float dy;

    public RelativeVerticalTo(float dy) {
        this.dy = dy;
    }

    @Override
    public String toString() {
        return "v" + " " + dy;
    }
}
