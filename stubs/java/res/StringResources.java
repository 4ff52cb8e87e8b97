// Stand-in for androidx.compose.ui.res.StringResources_androidKt (stringResource) under the name the decompiled
// code uses (Compose for Android is not served); the work is done by resources.Strings.
package res;

import androidx.compose.runtime.Composer;

public class StringResources {
    /** stringResource(id) */
    public static String stringResource(Composer composer, int id) {
        return resources.Strings.string(composer, id);
    }
}
