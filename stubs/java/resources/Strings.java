// Stand-in for androidx.compose.ui.res.StringResources_androidKt (stringResource) under the name the decompiled
// code uses (Compose for Android is not served); the work is done by P7.l_2.
package resources;

import androidx.compose.runtime.Composer;

public class Strings {
    /** stringResource(id) */
    public static String string(Composer composer, int id) {
        return P7.l_2.O(composer, id);
    }

    /** stringResource(id) */
    public static String stringResource(Composer composer, int id) {
        return P7.l_2.O(composer, id);
    }

    /** stringResource(id) */
    public static String stringResource(int id, Composer composer) {
        return P7.l_2.O(composer, id);
    }

    /** stringResource(id, formatArgs) */
    public static String formatted(int id, Object[] args, Composer composer) {
        return P7.l_2.N(id, args, composer);
    }
}
