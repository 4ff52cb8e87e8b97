package helpers;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The confirm-exit setting: stored under "com.daltalin.core.pref.confirm_before_exiting_app" in the
 * default preferences and written by the settings window.
 */
public final class FileFilters {
    public static final String CONFIRM_EXIT = "com.daltalin.core.pref.confirm_before_exiting_app";

    /**
     * Reads inside a composition whether leaving the app with back must be confirmed; a missing
     * preference, or a composition outside an activity, counts as on.
     */
    public static boolean shouldShow(androidx.compose.runtime.Composer composer) {
        Object host = composer.host();
        if (!(host instanceof Context)) {
            return true;
        }
        return PreferenceManager.getDefaultSharedPreferences((Context) host).getBoolean(CONFIRM_EXIT, true);
    }

    private FileFilters() {
    }
}
