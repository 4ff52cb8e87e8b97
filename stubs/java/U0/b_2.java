// Stand-in for androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory under the name the decompiled code
// uses (Compose for Android is not served). The stand-in has no non-linear tables, so a(scale) finds none and
// callers fall back to the linear converter.
package U0;

public final class b_2 {
    private b_2() {
    }

    public static a_2 a(float fontScale) {
        return null;
    }
}
