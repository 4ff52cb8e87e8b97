/*
 * Builds and shows a single-choice settings dialog for sorting the file list, and the kind picks
 * which one: 0 picks the sort field from four choices, and any other kind picks ascending or
 * descending from two. Each branch reads the current preference, turns it into an enum and uses
 * that enum's ordinal as the pre-selected row. The row order of each choice list must therefore
 * match the enum's declaration order. The pick itself goes to a SettingsAction built with a number
 * specific to the branch.
 */
package app.bridge;

import app.filemanager.SortField;
import app.filemanager.SortOrder;
import app.files.AppUtils;
import app.theme.SettingsAction;
import archive.ArchiveSearch;

import android.content.Context;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SortDialogAction implements Function0 {

    /**
     * Selects the branch in invoke; only 0 is handled on its own, and every other value shows the
     * order dialog.
     */
    public final int kind;

    public final Context context;

    public SortDialogAction(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Context context = this.context;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$context");
                List choices = kotlin.collections.CollectionsKt.listOf(new String[]{context.getString(2131886655), context.getString(2131886669), context.getString(2131886676), context.getString(2131886678)});
                // A missing preference reads as "name".
                String sortBy = ArchiveSearch.getAppPreferences(context).getString("com.daltalin.filemanager.pref.sort_by", "name");
                SortField byName = SortField.NAME;
                // Any stored value other than "size", "time" or "type" falls back to
                // SortField.NAME, and that includes "name" and any unknown string.
                int ordinal = (!kotlin.jvm.internal.Intrinsics.areEqual(sortBy, "size") ? !kotlin.jvm.internal.Intrinsics.areEqual(sortBy, "time") ? !kotlin.jvm.internal.Intrinsics.areEqual(sortBy, "type") ? byName : SortField.TYPE : SortField.TIME : SortField.SIZE).ordinal();
                // Map the stored field onto the index selected in the dialog
                int selected = 0;
                // Ordinals 0 to 3 map to the same row index. A fifth enum constant would reach the
                // throw, so adding a field needs a matching choice and branch here.
                if (ordinal != 0) {
                    selected = 1;
                    if (ordinal != 1) {
                        selected = 2;
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw new NoWhenBranchMatchedException();
                            }
                            selected = 3;
                        }
                    }
                }
                AppUtils.showSingleChoiceDialog(context, null, choices, selected, new SettingsAction(context, 4));
                return Unit.INSTANCE;
            }
            default: {
                Context context = this.context;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$context");
                List choices = kotlin.collections.CollectionsKt.listOf(new String[]{context.getString(2131886608), context.getString(2131886632)});
                String sortOrder = ArchiveSearch.getAppPreferences(context).getString("com.daltalin.filemanager.pref.sort_order", "ascending");
                SortOrder order = SortOrder.DESCENDING;
                // Only the exact string "descending" selects DESCENDING; a missing value or any
                // other value gives ascending.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(sortOrder, "descending")) {
                    order = SortOrder.ASCENDING;
                }
                int ordinal = order.ordinal();
                int selected = 0;
                // Ordinal 0 selects row 0 and ordinal 1 selects row 1; any further constant
                // throws.
                if (ordinal != 0) {
                    selected = 1;
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                AppUtils.showSingleChoiceDialog(context, null, choices, selected, new SettingsAction(context, 1));
                return Unit.INSTANCE;
            }
        }
    }
}
