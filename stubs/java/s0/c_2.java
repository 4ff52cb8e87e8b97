// Stand-in, under the name the decompiled code uses, for a class into which the shrinker merged kotlin's list-builder
// functions (listOf, createListBuilder/build from kotlin.collections.CollectionsKt). Only those members are here; the class also
// held other merged helpers, which are not written here, except Compose's Spacer (Compose for Android is not served)
// and the preference-state composables (v, K, and rememberPreference, which the other preference names hand on to)
// that keep a composable's state in step with SharedPreferences.
package s0;

import android.content.Context;
import android.content.SharedPreferences;

public final class c_2 {
    private c_2() {
    }

    /** listOf(element) */
    public static <E> java.util.List<E> I(E element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** createListBuilder() */
    public static <E> listbuilder.ListBuilder<E> p() {
        return new listbuilder.ListBuilder<>();
    }

    /** build(builder): freezes the builder and returns it as the finished list. */
    public static <E> listbuilder.ListBuilder<E> n(T6.c_2<E> builder) {
        return builder.build();
    }

    /** Spacer(modifier): an empty node that takes up the modifier's room. */
    public static void f(androidx.compose.runtime.Composer composer, e0.p_2 modifier) {
        composer.emit(new androidx.compose.ui.node.LayoutNode("Spacer"), null);
    }
    /** rememberSharedPreferences(): the default shared preferences of LocalContext, remembered. */
    public static SharedPreferences v(androidx.compose.runtime.Composer composer) {
        Object preferences = composer.K();
        if (!(preferences instanceof SharedPreferences)) {
            preferences = R4.a_2.L((Context) composer.consume(A0.j0_2.b));
            composer.g0(preferences);
        }
        return (SharedPreferences) preferences;
    }

    /**
     * rememberStringPreference(preferences, key, defaultValue): a state holding the stored string (defaultValue
     * when none is stored); while composed it follows changes of the key in the preferences.
     */
    public static R.f0_2 K(SharedPreferences preferences, String key, String defaultValue,
            androidx.compose.runtime.Composer composer, int changed) {
        return rememberPreference(preferences, key, defaultValue, composer);
    }

    /**
     * The preference state behind the preference composables of every name (string, int and boolean): a remembered
     * state holding the value stored under key (defaultValue when none is stored; the type of defaultValue says how
     * it is read); while composed it follows changes of the key in the preferences. Another key or preferences at
     * the same place make a new state.
     */
    public static R.f0_2 rememberPreference(SharedPreferences preferences, String key, Object defaultValue,
            androidx.compose.runtime.Composer composer) {
        Object remembered = composer.K();
        PreferenceEntry entry;
        if (remembered instanceof PreferenceEntry rememberedEntry && rememberedEntry.isFor(preferences, key, defaultValue)) {
            entry = rememberedEntry;
        } else {
            entry = new PreferenceEntry(preferences, key, defaultValue);
            composer.g0(entry);
        }
        runtime.ComposeUtils.DisposableEffect(entry, entry, composer);
        return entry.state;
    }

    /**
     * A remembered preference state, and the DisposableEffect that keeps it in step: registers a change listener
     * (reading the value again, in case it changed before) and unregisters it on dispose.
     */
    private static final class PreferenceEntry implements kotlin.jvm.functions.Function1<Object, Object> {
        private final SharedPreferences preferences;
        private final String key;
        private final Object defaultValue;
        final R.f0_2 state;
        private final SharedPreferences.OnSharedPreferenceChangeListener listener;

        PreferenceEntry(SharedPreferences preferences, String key, Object defaultValue) {
            this.preferences = preferences;
            this.key = key;
            this.defaultValue = defaultValue;
            this.state = new R.f0_2(read());
            // The preferences hold their listeners weakly; this entry, remembered in the composition, keeps it alive.
            this.listener = (changedPreferences, changedKey) -> {
                if (key.equals(changedKey)) {
                    state.setValue(read());
                }
            };
        }

        boolean isFor(SharedPreferences preferences, String key, Object defaultValue) {
            return this.preferences == preferences && this.key.equals(key)
                    && java.util.Objects.equals(this.defaultValue, defaultValue);
        }

        private Object read() {
            if (defaultValue instanceof Integer intDefault) {
                return preferences.getInt(key, intDefault);
            }
            if (defaultValue instanceof Boolean booleanDefault) {
                return preferences.getBoolean(key, booleanDefault);
            }
            return preferences.getString(key, (String) defaultValue);
        }

        @Override
        public Object invoke(Object scope) {
            preferences.registerOnSharedPreferenceChangeListener(listener);
            state.setValue(read());
            return (app.runtime.EffectResult) () -> preferences.unregisterOnSharedPreferenceChangeListener(listener);
        }
    }
}
