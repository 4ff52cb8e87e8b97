// Stand-in for androidx.compose.foundation.layout.BoxWithConstraintsScope (and BoxScope) under the name
// the decompiled code uses (Compose for Android is not served). Nothing is measured here: the
// constraints are the whole window of the host (its display size in dp), else 0.
package B;

public class u_2 implements app.layout.BoxConstraintsScope {
    private final float maxWidth;
    private final float maxHeight;

    public u_2(float maxWidth, float maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    /** The scope of content composed by this composer: the host's window size in dp. */
    public static u_2 of(androidx.compose.runtime.Composer composer) {
        if (composer.host() instanceof android.content.Context context) {
            android.util.DisplayMetrics m = context.getResources().getDisplayMetrics();
            return new u_2(m.widthPixels / m.density, m.heightPixels / m.density);
        }
        return new u_2(0, 0);
    }

    /** maxHeight (dp) */
    public final float a() {
        return maxHeight;
    }

    /** maxWidth (dp) */
    public final float b() {
        return maxWidth;
    }
}
