// Stand-in for the outlined run that closes a group before a failed `when`, and for a boolean preference composable,
// under the name the decompiled code uses (Compose for Android is not served); the work is done by R.m_2.
package app.compose;

public class ComposeHelpers {
    /** Opens and closes a group of that key, then gives the exception of a `when` with no matching branch. */
    public static RuntimeException unreachable(int key, androidx.compose.runtime.Composer composer, boolean isNode) {
        return R.m_2.m(key, composer, isNode);
    }

    /** rememberBooleanPreference(key, defaultValue): see R.m_2.o. */
    public static Object preferenceBoolean(Object unused, String key, boolean defaultValue,
            androidx.compose.runtime.Composer composer) {
        return R.m_2.o(unused, key, defaultValue, composer);
    }
}
