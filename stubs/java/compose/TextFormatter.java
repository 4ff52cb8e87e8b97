// Stand-in, under the name the decompiled code uses, for a class into which the shrinker merged a string template
// helper and the boolean preference composable (Compose for Android is not served; the work is done by s0.c_2).
package compose;

public class TextFormatter {
    /** prefix + value + suffix */
    public static String format(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** value + suffix */
    public static String format(Object value, String suffix) {
        return value + suffix;
    }

    /** rememberBooleanPreference(key, defaultValue).value: the stored boolean of LocalContext's shared preferences. */
    public static Object rememberBooleanPreference(androidx.compose.runtime.Composer composer, String key, boolean defaultValue,
            androidx.compose.runtime.Composer composer2) {
        return s0.c_2.rememberPreference(s0.c_2.v(composer), key, defaultValue, composer2).getValue();
    }
}
