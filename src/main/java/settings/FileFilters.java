package settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.daltalin.core.DarkMode;

/**
 * The dark-mode setting: stored under "com.daltalin.core.pref.dark_mode" in the default
 * preferences as the mode's value ("auto", "on" or "off"), read inside a composition and written
 * by the settings window.
 */
public final class FileFilters {
    public static final String KEY = "com.daltalin.core.pref.dark_mode";
    /** What a missing preference reads as. */
    public static final String defaultDarkMode = DarkMode.AUTO.value;

    /**
     * Reads the setting inside a composition, from the preferences of the activity being composed.
     * Any stored value other than "on" or "off" counts as AUTO.
     */
    public static DarkMode getDarkModeSetting(R.q_2 composer) {
        Object host = composer.host();
        if (!(host instanceof Context)) {
            return DarkMode.AUTO;
        }
        return parse(PreferenceManager.getDefaultSharedPreferences((Context) host).getString(KEY, defaultDarkMode));
    }

    public static DarkMode parse(String value) {
        if ("on".equals(value)) {
            return DarkMode.ON;
        }
        return "off".equals(value) ? DarkMode.OFF : DarkMode.AUTO;
    }

    public static void setDarkMode(Context context, DarkMode darkMode) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(KEY, darkMode.value);
        editor.apply();
    }

    /** A titled group of settings rows (the settings framework's Category). */
    public static void Category(app.ui2.CategoryTree tree, String name, int order, Object content, androidx.compose.runtime.Composer composer, int changed) {
        app.settings.FileFilters.Category(tree, name, order, content, composer, changed);
    }

    private FileFilters() {
    }
}
