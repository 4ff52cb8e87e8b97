// Stand-in for the remembered-state helpers of Compose (rememberSaveable) and of the preference states the
// decompiled code uses (rememberSharedPreferences, rememberIntPreference, rememberStringPreference), under the name
// it uses (Compose for Android is not served); the preference work is done by s0.c_2.
package state;

import android.content.SharedPreferences;
import androidx.compose.runtime.Composer;

public class ModeSupport {
    /** The default shared preferences of LocalContext, remembered. */
    public static SharedPreferences getPreferences(Composer composer) {
        return s0.c_2.v(composer);
    }

    public static R.f0_2 intPreference(SharedPreferences preferences, String key, int defaultValue, Composer composer) {
        return s0.c_2.rememberPreference(preferences, key, defaultValue, composer);
    }

    public static R.f0_2 stringPreference(SharedPreferences preferences, String key, String defaultValue, Composer composer,
            int changed) {
        return s0.c_2.K(preferences, key, defaultValue, composer, changed);
    }

    /** rememberSaveable(inputs, saver, init): the value init made, remembered in the caller's place (no state is saved
     *  across activities here). */
    public static Object rememberSaveable(Object[] inputs, Object saver, kotlin.jvm.functions.Function0<?> init,
            Composer composer, int changed) {
        composer.startReplaceableGroup(-202053668);
        Object value = composer.rememberedValue();
        if (value == Composer.Empty) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        composer.endReplaceableGroup();
        return value;
    }
}
