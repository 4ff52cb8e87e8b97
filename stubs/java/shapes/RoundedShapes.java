// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape (and CircleShape) under the name the
// decompiled code uses (Compose for Android is not served): keeps its corner size (dp, or percent for the circle);
// the stand-in renderer never draws it.
package shapes;

public class RoundedShapes {
    public static final RoundedShapes circle = new RoundedShapes(50, true);

    public final int corner;
    public final boolean percent;

    public RoundedShapes(int corner, boolean percent) {
        this.corner = corner;
        this.percent = percent;
    }

    @Override
    public String toString() {
        return "RoundedCornerShape(" + corner + (percent ? "%" : ".dp") + ")";
    }
}
