/*
 * Saves the file manager's view choices (sort field, sort order, hidden files, full path) in the
 * preferences that archive.ArchiveSearch.getAppPreferences returns, under
 * preferences.ProductParamsBuilder's keys. Each setter makes one independent write with apply,
 * which is asynchronous.
 */
package app.settings;

import android.content.Context;

import app.filemanager.SortField;
import app.filemanager.SortOrder;

/**
 * Writes the file manager's view preferences (read back by preferences.ProductParamsBuilder), so a
 * window that changes its view keeps it for the next one.
 */
public final class ProductParamsBuilder {
    private ProductParamsBuilder() {
    }

    public static void setSortBy(Context context, SortField sortBy) {
        // The saved value is the field's label string, so changing a label changes what gets
        // saved.
        archive.ArchiveSearch.getAppPreferences(context).edit().putString(preferences.ProductParamsBuilder.KEY_SORT_BY, sortBy.label).apply();
    }

    public static void setSortOrder(Context context, SortOrder sortOrder) {
        archive.ArchiveSearch.getAppPreferences(context).edit().putString(preferences.ProductParamsBuilder.KEY_SORT_ORDER, sortOrder.label).apply();
    }

    public static void setShowHiddenFiles(Context context, boolean show) {
        // A boolean is written with putBoolean, so it must be read back as a boolean.
        archive.ArchiveSearch.getAppPreferences(context).edit().putBoolean(preferences.ProductParamsBuilder.KEY_SHOW_HIDDEN_FILES, show).apply();
    }

    public static void setShowFullPath(Context context, boolean show) {
        archive.ArchiveSearch.getAppPreferences(context).edit().putBoolean(preferences.ProductParamsBuilder.KEY_SHOW_FULL_PATH, show).apply();
    }
}
