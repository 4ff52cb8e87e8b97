// Stand-in, under the name the decompiled code uses, for a class into which the shrinker merged kotlin's list-builder
// functions (createListBuilder/build from kotlin.collections.CollectionsKt). Only those members are here; the class also
// held other merged helpers; of those only Compose's Spacer and the preference composables are here (Compose for
// Android is not served; the work is done by s0.c_2).
package helpers;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** createListBuilder() */
    public static <E> listbuilder.ListBuilder<E> newListBuilder() {
        return new listbuilder.ListBuilder<>();
    }

    /** build(builder): freezes the builder and returns it as the finished list. */
    public static <E> listbuilder.ListBuilder<E> build(T6.c_2<E> builder) {
        return builder.build();
    }

    /** Spacer(modifier) */
    public static void Spacer(androidx.compose.runtime.Composer composer, e0.p_2 modifier) {
        s0.c_2.f(composer, modifier);
    }

    /** rememberSharedPreferences(): the default shared preferences of LocalContext, remembered. */
    public static android.content.SharedPreferences rememberPreferences(androidx.compose.runtime.Composer composer) {
        return s0.c_2.v(composer);
    }

    /** rememberStringPreference(preferences, key, defaultValue) */
    public static R.f0_2 rememberStringPreference(android.content.SharedPreferences preferences, String key, String defaultValue,
            androidx.compose.runtime.Composer composer, int changed) {
        return s0.c_2.K(preferences, key, defaultValue, composer, changed);
    }

    /** rememberIntPreference(preferences, key, defaultValue) */
    public static R.f0_2 rememberIntPreference(android.content.SharedPreferences preferences, String key, int defaultValue,
            androidx.compose.runtime.Composer composer) {
        return s0.c_2.rememberPreference(preferences, key, defaultValue, composer);
    }
}
