// Stand-in for the outlined read of a remembered preference (rememberPreference(key, default).value on the default
// shared preferences) under the name the decompiled code uses (Compose for Android is not served); the work is done
// by s0.c_2.
package runtime;

import androidx.compose.runtime.Composer;

public class PreferenceReader {
    public static Object readBoolean(Composer composer, String key, boolean defaultValue, Composer unused) {
        return s0.c_2.rememberPreference(s0.c_2.v(composer), key, defaultValue, composer).getValue();
    }
}
