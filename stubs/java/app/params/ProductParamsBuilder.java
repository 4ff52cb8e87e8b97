// Stand-in, under the name the decompiled code uses, for a class into which the shrinker merged kotlin's list-builder
// functions (listOf, createListBuilder/build from kotlin.collections.CollectionsKt) and the preference-state composables (their
// work is done by s0.c_2). Only those members are here; the class also held other merged helpers, which are not written here.
package app.params;

public final class ProductParamsBuilder {
    private ProductParamsBuilder() {
    }

    /** createListBuilder() */
    public static <E> listbuilder.ListBuilder<E> newList() {
        return new listbuilder.ListBuilder<>();
    }

    /** build(builder): freezes the builder and returns it as the finished list. */
    public static <E> listbuilder.ListBuilder<E> build(T6.c_2<E> builder) {
        return builder.build();
    }

    /** createListBuilder() */
    public static <E> listbuilder.ListBuilder<E> newListBuilder() {
        return new listbuilder.ListBuilder<>();
    }

    /** listOf(element) */
    public static <E> java.util.List<E> singleList(E element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** rememberSharedPreferences(): see s0.c_2.v. */
    public static android.content.SharedPreferences currentPreferences(androidx.compose.runtime.Composer composer) {
        return s0.c_2.v(composer);
    }

    /** rememberStringPreference(preferences, key, defaultValue): see s0.c_2.K. */
    public static R.f0_2 stringState(android.content.SharedPreferences preferences, String key, String defaultValue,
            androidx.compose.runtime.Composer composer, int changed) {
        return s0.c_2.K(preferences, key, defaultValue, composer, changed);
    }

    /** rememberIntPreference(preferences, key, defaultValue): see s0.c_2.rememberPreference. */
    public static R.f0_2 intState(android.content.SharedPreferences preferences, String key, int defaultValue,
            androidx.compose.runtime.Composer composer) {
        return s0.c_2.rememberPreference(preferences, key, defaultValue, composer);
    }
}
