/*
 * Draws the four file-manager preferences into a category tree in the order sort by, sort order,
 * hidden files, full path; a single shared instance is used.
 */
package app.bridge;

import app.ui2.CategoryTree;

import compose.Composer;

import functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import settings.FileFilters;

import kotlin.Unit;

public final class SettingsContent implements Function3 {
    public static final SettingsContent INSTANCE = new SettingsContent();

    @Override // functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CategoryTree categoryTree = (CategoryTree) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(categoryTree, "$this$Screen");
        // Keeps only the tree's 3-bit slot (bits 1–3) and passes it unchanged to every row, since
        // no other argument is forwarded.
        int i = changed & 14;
        FileFilters.sortBy(categoryTree, composer, i);
        FileFilters.sortOrder(categoryTree, composer, i);
        FileFilters.showHiddenFiles(categoryTree, composer, i);
        FileFilters.showFullPath(categoryTree, composer, i);
        return Unit.INSTANCE;
    }
}
