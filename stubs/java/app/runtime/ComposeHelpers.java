// Stand-in, under the name the decompiled code uses (Compose for Android is not served), for the class into which the
// compiler moved short repeated runs of code (the class R.m_2 under another name): closing a group before a failed
// `when`, and a boolean preference composable; the work is done by R.m_2.
package app.runtime;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** Opens and closes a group of that key, then gives the exception of a `when` with no matching branch. */
    public static RuntimeException throwIllegal(int key, androidx.compose.runtime.Composer composer, boolean isNode) {
        return R.m_2.m(key, composer, isNode);
    }

    /** rememberBooleanPreference(key, defaultValue): see R.m_2.o. */
    public static Object rememberPreference(Object unused, String key, boolean defaultValue,
            androidx.compose.runtime.Composer composer) {
        return R.m_2.o(unused, key, defaultValue, composer);
    }
}
