package app.prefs;

import androidx.compose.runtime.Composer;

import app.ui2.CategoryTree;

import com.daltalin.core.DarkMode;

import java.util.List;

/**
 * The settings window's part of the settings framework: the screen, its rows and the app-wide
 * preferences they show (compact bar, multiple windows, confirm exit, theme mode), read inside a
 * composition from the activity's default preferences. The rows are app.settings.FileFilters'.
 */
public final class FileFilters {
    public static final String COMPACT_BAR = "com.daltalin.core.pref.compact_bar";
    public static final String MULTI_WINDOW = "com.daltalin.core.pref.multi_window";

    public static void scaffold(List path, Object onNavigate, Object content, Composer composer, int changed) {
        app.settings.FileFilters.Settings(path, onNavigate, content, composer, changed);
    }

    public static void settingItem(CategoryTree tree, String title, String subtitle, Object icon, int order, Object onClick, Composer composer, int changed, int defaults) {
        app.settings.FileFilters.Setting(tree, title, subtitle, icon, order, onClick, composer, changed, defaults);
    }

    public static void settingGroup(CategoryTree tree, String title, String subtitle, Object icon, int order, Object content, Composer composer, int changed, int defaults) {
        app.settings.FileFilters.Screen(tree, title, subtitle, icon, order, content, composer, changed, defaults);
    }

    public static void settingSwitch(CategoryTree tree, String title, String subtitle, boolean checked, int order, Object onChange, Composer composer, int changed, int defaults) {
        app.settings.FileFilters.SwitchSetting(tree, title, subtitle, checked, order, onChange, composer, changed, defaults);
    }

    public static boolean isCompactBarOn(Composer composer) {
        return app.settings.FileFilters.booleanPreference(composer, COMPACT_BAR, false);
    }

    public static boolean isMultiWindowOn(Composer composer) {
        return app.settings.FileFilters.booleanPreference(composer, MULTI_WINDOW, false);
    }

    /** Whether leaving the app must be confirmed; on unless switched off. */
    public static boolean isConfirmExitOn(Composer composer) {
        return app.settings.FileFilters.booleanPreference(composer, helpers.FileFilters.CONFIRM_EXIT, true);
    }

    public static DarkMode themeMode(R.q_2 composer) {
        return settings.FileFilters.getDarkModeSetting(composer);
    }

    private FileFilters() {
    }
}
