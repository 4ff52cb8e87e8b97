/*
 * Serves as the restart block for the FileFilters composables: id picks which one to re-run on the
 * stored category tree. The ids are 0 for the whole settings group, 1 for full path, 2 for hidden
 * files, 3 for sort by, and any other value for sort order.
 */
package app.bridge;

import app.ui2.CategoryTree;

import compose.Composer;
import compose.RecomposeScopeImplKt;

import functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import settings.FileFilters;

import kotlin.Unit;

public final class SettingsItemLambda implements Function2 {
    public final int id;
    public final CategoryTree tree;
    public final int changed;

    /**
     * Argument order is tree, flags, id; swapping the two ints would re-run the wrong setting.
     */
    public SettingsItemLambda(CategoryTree categoryTree, int i, int i2) {
        this.id = i2;
        this.tree = categoryTree;
        this.changed = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.id;
        // The second argument is unboxed but its value is not used; null would throw
        // NullPointerException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        CategoryTree categoryTree = this.tree;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(categoryTree, "$this_FileManagerSettings");
                // Each branch ORs bit 0 into the stored flags before updateChangedFlags, so a
                // restart from flags 0 passes 1 through it.
                FileFilters.fileManagerSettings(categoryTree, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(categoryTree, "$this_ShowFullPath");
                FileFilters.showFullPath(categoryTree, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(categoryTree, "$this_ShowHiddenFiles");
                FileFilters.showHiddenFiles(categoryTree, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter(categoryTree, "$this_SortBy");
                FileFilters.sortBy(categoryTree, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(categoryTree, "$this_SortOrder");
                FileFilters.sortOrder(categoryTree, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
