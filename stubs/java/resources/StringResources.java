// Stand-in for androidx.compose.ui.res.StringResources_androidKt (stringResource) under the name the decompiled code
// uses (Compose for Android is not served); the work is done by strings.StringResources.
package resources;

public class StringResources {
    /** stringResource(id) */
    public static String stringResource(androidx.compose.runtime.Composer composer, int id) {
        return strings.StringResources.get(composer, id);
    }
}
