// Stand-in for Density.toDp(Int) on LocalDensity.current (an outlined step of the autocompletion popup's placement)
// under the name the decompiled code uses (Compose for Android is not served): pixels divided by the density that
// platform.UiLocals.LocalDensity holds.
package units;

import androidx.compose.runtime.Composer;

public class FailureDialogKt {
    public static float toDp(Composer composer, int px) {
        Object density = composer.consume(platform.UiLocals.LocalDensity);
        float scale = density instanceof unit.CommentStyles styles && styles.density > 0F ? styles.density : 1F;
        return px / scale;
    }
}
