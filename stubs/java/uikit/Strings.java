// Stand-in for androidx.compose.ui.res.StringResources_androidKt (stringResource) under the name the decompiled code uses
// (Compose for Android is not served); the work is done by P7.l_2.
package uikit;

public class Strings {
    public static String resource(androidx.compose.runtime.Composer composer, int id) {
        return P7.l_2.O(composer, id);
    }
}
