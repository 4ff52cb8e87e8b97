// Stand-in for androidx.compose.ui.res.StringResources_androidKt (stringResource) under the name the decompiled code uses (Compose for Android is not
// served).
package P7;

import androidx.compose.runtime.Composer;

public class l_2 {
    /** stringResource(id) */
    public static String O(Composer composer, int id) {
        return composer.string(id);
    }

    /** stringResource(id, formatArgs) */
    public static String N(int id, Object[] args, Composer composer) {
        return String.format(composer.string(id), args);
    }
}
