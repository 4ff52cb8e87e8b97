// Stand-in for androidx.compose.ui.unit.Density under the name the decompiled code uses (Compose for Android is not
// served); the values are kept by unit.CommentStyles.
package T0;

public class b_2 extends unit.CommentStyles {
    public b_2(float density, float fontScale) {
        super(density, fontScale);
    }

    /** toDp: pixels as dp. */
    public float k0(float px) {
        return px / density;
    }
}
