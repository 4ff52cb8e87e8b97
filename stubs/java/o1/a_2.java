// Stand-in for androidx.compose.foundation.DarkThemeKt (isSystemInDarkTheme) under the name the decompiled code
// uses (Compose for Android is not served): reads the night bit of the host activity's configuration.
package o1;

public class a_2 {
    /** isSystemInDarkTheme() */
    public static boolean f(androidx.compose.runtime.Composer composer) {
        if (composer.host() instanceof android.content.Context context) {
            return (context.getResources().getConfiguration().uiMode & 48) == 32;
        }
        return false;
    }
}
