package preferences;

import android.content.SharedPreferences;

import app.filemanager.SortField;
import app.filemanager.SortOrder;

import java.util.List;

/**
 * The file manager's preference reads for composables (how files are shown, sorting, hidden files,
 * full paths), together with the preference-state helpers they use and listOf, which the shrinker
 * put into the same class.
 */
public final class ProductParamsBuilder {
    /** Default of the "show files as" preferences: the plain list. */
    public static final String defaultShowFilesAs = "list";

    public static final String KEY_SORT_BY = "com.daltalin.filemanager.pref.sort_by";
    public static final String KEY_SORT_ORDER = "com.daltalin.filemanager.pref.sort_order";
    public static final String KEY_SHOW_HIDDEN_FILES = "com.daltalin.filemanager.pref.show_hidden_files";
    public static final String KEY_SHOW_FULL_PATH = "com.daltalin.filemanager.pref.show_full_path";

    private ProductParamsBuilder() {
    }

    public static SharedPreferences rememberPreferences(androidx.compose.runtime.Composer composer) {
        return s0.c_2.v(composer);
    }

    public static SharedPreferences currentPreferences(androidx.compose.runtime.Composer composer) {
        return s0.c_2.v(composer);
    }

    /** The state of a string preference; it follows changes of the key while composed. */
    public static R.f0_2 preferenceState(SharedPreferences preferences, String key, String defaultValue,
            androidx.compose.runtime.Composer composer, int changed) {
        return s0.c_2.K(preferences, key, defaultValue, composer, changed);
    }

    public static R.f0_2 rememberPreference(SharedPreferences preferences, String key, String defaultValue,
            androidx.compose.runtime.Composer composer, int changed) {
        return s0.c_2.K(preferences, key, defaultValue, composer, changed);
    }

    public static <E> List<E> listOf(E element) {
        return s0.c_2.I(element);
    }

    /** The sort field the user chose; unknown values read as NAME (as in the sort dialog). */
    public static SortField sortField(androidx.compose.runtime.Composer composer) {
        String value = (String) s0.c_2.K(s0.c_2.v(composer), KEY_SORT_BY, SortField.NAME.label, composer, 48).getValue();
        for (SortField field : SortField.values()) {
            if (field.label.equals(value)) {
                return field;
            }
        }
        return SortField.NAME;
    }

    /** Only "descending" reads as DESCENDING (as in the sort dialog). */
    public static SortOrder sortOrder(androidx.compose.runtime.Composer composer) {
        String value = (String) s0.c_2.K(s0.c_2.v(composer), KEY_SORT_ORDER, SortOrder.ASCENDING.label, composer, 48).getValue();
        return SortOrder.DESCENDING.label.equals(value) ? SortOrder.DESCENDING : SortOrder.ASCENDING;
    }

    public static boolean showHiddenFiles(androidx.compose.runtime.Composer composer) {
        return (Boolean) s0.c_2.rememberPreference(s0.c_2.v(composer), KEY_SHOW_HIDDEN_FILES, Boolean.FALSE, composer).getValue();
    }

    /** Whether paths are shown in full (FileConfiguration.showFullPath). */
    public static boolean foldersFirst(androidx.compose.runtime.Composer composer) {
        return (Boolean) s0.c_2.rememberPreference(s0.c_2.v(composer), KEY_SHOW_FULL_PATH, Boolean.FALSE, composer).getValue();
    }
}
