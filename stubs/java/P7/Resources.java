// Stand-in for androidx.compose.ui.res.StringResources_androidKt (stringResource) under the name the decompiled
// code uses (Compose for Android is not served); the work is done by P7.l_2.
package P7;

import androidx.compose.runtime.Composer;

public class Resources extends l_2 {
    /** stringResource(id). */
    public static String stringResource(Composer composer, int id) {
        return O(composer, id);
    }
}
