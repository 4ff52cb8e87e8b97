// Stand-in, under the name the decompiled code uses, for a class into which the shrinker merged kotlin's list-builder
// functions (listOf, createListBuilder/build from kotlin.collections.CollectionsKt). Only those members are here; the class also
// held other merged helpers, which are not written here, except Compose's Spacer (Compose for Android is not served)
// and two preference-state composables (v, K) that keep a composable's state in step with SharedPreferences.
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
    public static R.X_2 K(SharedPreferences preferences, String key, String defaultValue,
            androidx.compose.runtime.Composer composer, int changed) {
        Object remembered = composer.K();
        R.X_2 state;
        if (remembered instanceof R.X_2 rememberedState) {
            state = rememberedState;
        } else {
            state = new R.X_2(preferences.getString(key, defaultValue));
            composer.g0(state);
        }
        runtime.ComposeUtils.DisposableEffect(preferences, new PreferenceEffect(preferences, key, defaultValue, state),
                composer);
        return state;
    }

    /** The DisposableEffect of K: registers a change listener and unregisters it on dispose. */
    private static final class PreferenceEffect implements kotlin.jvm.functions.Function1<Object, Object> {
        private final SharedPreferences preferences;
        private final SharedPreferences.OnSharedPreferenceChangeListener listener;

        PreferenceEffect(SharedPreferences preferences, String key, String defaultValue, R.X_2 state) {
            this.preferences = preferences;
            // The preferences hold their listeners weakly; this effect and its result keep it alive.
            this.listener = (changedPreferences, changedKey) -> {
                if (key.equals(changedKey)) {
                    state.setValue(changedPreferences.getString(key, defaultValue));
                }
            };
        }

        @Override
        public Object invoke(Object scope) {
            preferences.registerOnSharedPreferenceChangeListener(listener);
            return (app.runtime.EffectResult) () -> preferences.unregisterOnSharedPreferenceChangeListener(listener);
        }
    }
}
