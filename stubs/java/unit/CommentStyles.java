// Stand-in for androidx.compose.ui.unit.Density under the name the decompiled code uses (Compose for Android is not
// served): the display density and font scale of a context.
package unit;

public class CommentStyles extends app.layout.Density {
    public final float density;
    public final float fontScale;

    public CommentStyles(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    /** Density(context) */
    public static CommentStyles of(android.content.Context context) {
        android.content.res.Resources resources = context.getResources();
        return new CommentStyles(resources.getDisplayMetrics().density, resources.getConfiguration().fontScale);
    }

    @Override
    public float getDensity() {
        return this.density;
    }

    /** Dp.toPx() */
    public float toPx(float dp) {
        return dp * density;
    }

    /** Dp.toSp(): the packed TextUnit of that many sp. */
    public long toSp(float dp) {
        return 0x1_0000_0000L | (Float.floatToRawIntBits(dp / fontScale) & 0xFFFF_FFFFL);
    }
}
