/*
 * Function0 that writes one fixed value into a stored R.X_2 state; kind alone decides the value.
 * Kinds map to Boolean true or false, null, a SortField or a SortOrder, and several kinds write
 * the same value. invoke null-checks the state first, and the check's message names a different
 * field per kind.
 */
package app.ui2;

import app.filemanager.SortField;
import app.filemanager.SortOrder;

public final class StateResetAction implements kotlin.jvm.functions.Function0 {
    /**
     * Any int is accepted. Values 0 to 28 have their own cases, and every other value, including
     * 29 and negatives, takes the default branch and writes TRUE.
     */
    public final int kind;
    public final R.X_2 state;

    /**
     * Arguments are state first and kind second, the reverse of the field order.
     */
    public StateResetAction(R.X_2 composeNode, int i) {
        this.kind = i;
        this.state = composeNode;
    }

    @Override
    public final Object invoke() {
        int helperText = this.kind;
        R.X_2 state = this.state;
        // The null-check message names differ from case to case, but every case checks the same
        // state field; only the exception text changes.
        switch (helperText) {
            // Kinds 0 and 3 write TRUE, and kinds 1 and 4 write FALSE, with identical effect.
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$expanded$delegate");
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$expanded$delegate");
                state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$openLicense$delegate");
                // Kind 2 is the only case that writes null.
                state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$expanded$delegate");
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$expanded$delegate");
                state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            // Kinds 5 and 6 write FALSE and kinds 7 and 8 write TRUE, so a state built with 7 is
            // reset by the same instance type built with 5.
            case 5:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$showNewDirDialog$delegate");
                state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 6:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$showNewFileDialog$delegate");
                state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 7:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$showNewDirDialog$delegate");
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 8:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$showNewFileDialog$delegate");
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            // Kinds 9 and 10 write FALSE, while kinds 11 to 13 write TRUE.
            case 9:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$requestFileAccess$delegate");
                state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 10:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$showFileAccessDialog$delegate");
                state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 11:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$showNewBookmarkDialog$delegate");
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 12:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$create$delegate");
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 13:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$showFileDialog$delegate");
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            // Kinds 14 to 25 write sort choices in pairs: 14 and 19 give NAME, 20 and 21 SIZE, 22
            // and 23 TIME, 24 and 25 TYPE.
            case 14:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$selectedSortBy$delegate");
                state.setValue(SortField.NAME);
                return kotlin.Unit.INSTANCE;
            // 15 and 16 give ASCENDING, and 17 and 18 give DESCENDING; the state must accept
            // SortOrder values for these kinds.
            case 15:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$selectedSortOrder$delegate");
                state.setValue(SortOrder.ASCENDING);
                return kotlin.Unit.INSTANCE;
            case 16:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$selectedSortOrder$delegate");
                state.setValue(SortOrder.ASCENDING);
                return kotlin.Unit.INSTANCE;
            case 17:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$selectedSortOrder$delegate");
                state.setValue(SortOrder.DESCENDING);
                return kotlin.Unit.INSTANCE;
            case 18:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$selectedSortOrder$delegate");
                state.setValue(SortOrder.DESCENDING);
                return kotlin.Unit.INSTANCE;
            case 19:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$selectedSortBy$delegate");
                state.setValue(SortField.NAME);
                return kotlin.Unit.INSTANCE;
            case 20:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$selectedSortBy$delegate");
                state.setValue(SortField.SIZE);
                return kotlin.Unit.INSTANCE;
            case 21:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$selectedSortBy$delegate");
                state.setValue(SortField.SIZE);
                return kotlin.Unit.INSTANCE;
            case 22:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$selectedSortBy$delegate");
                state.setValue(SortField.TIME);
                return kotlin.Unit.INSTANCE;
            case 23:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$selectedSortBy$delegate");
                state.setValue(SortField.TIME);
                return kotlin.Unit.INSTANCE;
            case 24:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$selectedSortBy$delegate");
                state.setValue(SortField.TYPE);
                return kotlin.Unit.INSTANCE;
            case 25:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$selectedSortBy$delegate");
                state.setValue(SortField.TYPE);
                return kotlin.Unit.INSTANCE;
            case 26:
                // Kinds 26 and 27 write FALSE; 28 and the default write TRUE.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$showUrlDialog$delegate");
                state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 27:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$showUrlDialog$delegate");
                state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 28:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$showUrlDialog$delegate");
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$showUrlDialog$delegate");
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
