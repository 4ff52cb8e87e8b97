// Stand-in for kotlin.ResultKt (throwOnFailure, the first step of every invokeSuspend) under the name the
// decompiled code uses.
package B2;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The theme composable with a scheme for each mode: the dark one when isDark (the work is done by B2.f.e). */
    public static void applyTheme(android.app.Activity activity, boolean isDark, boolean dynamicColor,
            P.ColorPalette darkColorScheme, P.ColorPalette lightColorScheme, Object content,
            androidx.compose.runtime.Composer composer, int changed) {
        B2.f.e(activity, isDark, dynamicColor, (P.k0_2) (isDark ? darkColorScheme : lightColorScheme), content, composer,
                changed);
    }
}
