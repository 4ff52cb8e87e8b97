// Stand-in for androidx.compose.ui.res.StringResources_androidKt (stringResource) under the name the decompiled code
// uses (Compose for Android is not served).
package strings;

import androidx.compose.runtime.Composer;

public class StringResources {
    /** stringResource(id) */
    public static String get(Composer composer, int id) {
        return composer.string(id);
    }
}
