// Stand-in for androidx.compose.foundation.DarkThemeKt (isSystemInDarkTheme), and androidx.core's Uri.toFile, under the
// name the decompiled code uses (Compose for Android is not served): reads the night bit of the host activity's configuration.
package o1;

public class a_2 {
    /** isSystemInDarkTheme() */
    public static boolean f(androidx.compose.runtime.Composer composer) {
        if (composer.host() instanceof android.content.Context context) {
            return (context.getResources().getConfiguration().uiMode & 48) == 32;
        }
        return false;
    }

    /** androidx.core.net.UriKt.toFile(uri), merged here by the shrinker: the file of a "file" uri. */
    public static java.io.File i(android.net.Uri uri) {
        if (!"file".equals(uri.getScheme())) {
            throw new IllegalArgumentException("Uri lacks 'file' scheme: " + uri);
        }
        String path = uri.getPath();
        if (path == null) {
            throw new IllegalArgumentException("Uri path is null: " + uri);
        }
        return new java.io.File(path);
    }
}
