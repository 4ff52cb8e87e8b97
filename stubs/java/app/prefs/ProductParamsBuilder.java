// Stand-in, under the name the decompiled code uses, for a class into which the shrinker merged kotlin's listOf (of one
// element, kotlin.collections.CollectionsKt) and the preference-state composables (their work is done by s0.c_2).
package app.prefs;

import java.util.List;

import android.content.SharedPreferences;

import kotlin.collections.CollectionsKt;

public final class ProductParamsBuilder {
    private ProductParamsBuilder() {
    }

    /** listOf(element) */
    public static List<Object> defaultShell(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** rememberSharedPreferences(): see s0.c_2.v. */
    public static SharedPreferences rememberPreferences(androidx.compose.runtime.Composer composer) {
        return s0.c_2.v(composer);
    }

    /** rememberStringPreference(preferences, key, defaultValue): see s0.c_2.K. */
    public static R.f0_2 stringPreferenceState(SharedPreferences preferences, String key, String defaultValue,
            androidx.compose.runtime.Composer composer, int changed) {
        return s0.c_2.K(preferences, key, defaultValue, composer, changed);
    }

    /** rememberIntPreference(preferences, key, defaultValue): see s0.c_2.rememberPreference. */
    public static R.f0_2 intPreferenceState(SharedPreferences preferences, String key, int defaultValue,
            androidx.compose.runtime.Composer composer) {
        return s0.c_2.rememberPreference(preferences, key, defaultValue, composer);
    }
}
