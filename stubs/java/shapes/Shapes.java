// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under the name the decompiled code uses
// (Compose for Android is not served); the shape is a shapes.RoundedShapes.
package shapes;

public class Shapes {
    /** CircleShape. */
    public static final RoundedShapes CIRCLE = RoundedShapes.circle;

    /** RoundedCornerShape(size.dp). */
    public static RoundedShapes rounded(int dp) {
        return new RoundedShapes(dp, false);
    }
}
