// Stand-in for kotlin.ResultKt (throwOnFailure) under the name the decompiled code uses; the work is done
// by B2.f. The code also calls the program's own text helpers (leadingOffset, trailingOffset,
// contextOffset, toFileEntry ...) through this name; those are not part of the library.
package app.holder2;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static void throwOnFailure(Object result) {
        B2.f.Y(result);
    }

    public static void rethrowFailure(Object result) {
        B2.f.Y(result);
    }

    /** kotlin.ResultKt.createFailure: the failed result of a throwable. */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** The program's theme composable, merged into this class too: the work is done by B2.f.e. */
    public static void Theme(android.app.Activity activity, boolean darkTheme, boolean dynamicColor, P.k0_2 colorScheme,
            Z.a_2 content, androidx.compose.runtime.Composer composer, int changed) {
        B2.f.e(activity, darkTheme, dynamicColor, colorScheme, content, composer, changed);
    }
}
