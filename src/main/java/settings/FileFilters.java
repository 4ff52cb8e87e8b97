package settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.daltalin.core.DarkMode;

import app.bridge.FolderLambdas;
import app.bridge.SortDialogAction;
import app.filemanager.SortField;
import app.filemanager.SortOrder;
import app.theme.SettingsAction;
import app.ui2.CategoryTree;
import androidx.compose.runtime.Composer;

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
     * Reads the setting inside a composition, from the preferences of the activity being composed,
     * as a state that recomposes the reader when the setting changes. Any stored value other than
     * "on" or "off" counts as AUTO.
     */
    public static DarkMode getDarkModeSetting(R.q_2 composer) {
        Object host = composer.host();
        if (!(host instanceof Context)) {
            return DarkMode.AUTO;
        }
        return parse((String) s0.c_2.rememberPreference(PreferenceManager.getDefaultSharedPreferences((Context) host), KEY,
                defaultDarkMode, composer).getValue());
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

    /**
     * The file manager's page of the settings screen: a screen row with the folder icon whose level
     * holds the four file-list preferences (FolderLambdas, this file's composable singletons: the
     * icon and SettingsContent: sort by, sort order, hidden files, full path).
     */
    public static void fileManagerSettings(CategoryTree tree, Composer composer, int changed) {
        app.settings.FileFilters.Screen(tree, composer.string(app.R.string.file_manager), null, FolderLambdas.folderLambda, 0, FolderLambdas.contentLambda, composer, changed & 14, 0);
    }

    /** Sort by: the row shows the stored field; a click opens the field picker (SortDialogAction kind 0). */
    public static void sortBy(CategoryTree tree, Composer composer, int changed) {
        SortField current = preferences.ProductParamsBuilder.sortField(composer);
        app.settings.FileFilters.Setting(tree, composer.string(app.R.string.sort_by), current.label, null, 0,
                new SortDialogAction((Context) composer.host(), 0), composer, changed & 14, 0);
    }

    /** Sort order: the row shows the stored order; a click opens the order picker (SortDialogAction kind 1). */
    public static void sortOrder(CategoryTree tree, Composer composer, int changed) {
        SortOrder current = preferences.ProductParamsBuilder.sortOrder(composer);
        app.settings.FileFilters.Setting(tree, composer.string(app.R.string.sort_order), current.label, null, 0,
                new SortDialogAction((Context) composer.host(), 1), composer, changed & 14, 0);
    }

    /** Show hidden files: a switch over the file manager's preference of that name (SettingsAction kind 2). */
    public static void showHiddenFiles(CategoryTree tree, Composer composer, int changed) {
        boolean checked = preferences.ProductParamsBuilder.showHiddenFiles(composer);
        app.settings.FileFilters.SwitchSetting(tree, composer.string(app.R.string.file_manager_show_hidden_files), null, checked, 0,
                new SettingsAction((Context) composer.host(), 2), composer, changed & 14, 0);
    }

    /** Show full path: a switch; the file list then names entries by their path (SettingsAction kind 3). */
    public static void showFullPath(CategoryTree tree, Composer composer, int changed) {
        boolean checked = preferences.ProductParamsBuilder.foldersFirst(composer);
        app.settings.FileFilters.SwitchSetting(tree, composer.string(app.R.string.file_manager_show_full_path), null, checked, 0,
                new SettingsAction((Context) composer.host(), 3), composer, changed & 14, 0);
    }

    private FileFilters() {
    }
}
