package app.ui2;

import app.filemanager.SortField;
import app.filemanager.SortOrder;

/**
 * kind selects one fixed assignment to the shared state holder; each case writes a constant, so
 * running the action twice gives the same result.
 */
public final class StateResetAction implements f7.a_2 {
    public final int kind;
    public final R.X_2 state;

    public StateResetAction(R.X_2 composeNode, int i) {
        this.kind = i;
        this.state = composeNode;
    }

    @Override
    public final Object d() {
        int helperText = this.kind;
        R.X_2 state = this.state;
        // Several kinds write the same value, for example 0 and 3 both set TRUE and 14 and 19 both
        // set NAME, so a different kind number does not always mean a different effect.
        switch (helperText) {
            case 0:
                g7.j_2.f("$expanded$delegate", state);
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 1:
                g7.j_2.f("$expanded$delegate", state);
                state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 2:
                g7.j_2.f("$openLicense$delegate", state);
                // This is the only case that stores null rather than a Boolean or an enum
                // constant.
                state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 3:
                g7.j_2.f("$expanded$delegate", state);
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 4:
                g7.j_2.f("$expanded$delegate", state);
                state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 5:
                g7.j_2.f("$showNewDirDialog$delegate", state);
                state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 6:
                g7.j_2.f("$showNewFileDialog$delegate", state);
                state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 7:
                g7.j_2.f("$showNewDirDialog$delegate", state);
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 8:
                g7.j_2.f("$showNewFileDialog$delegate", state);
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 9:
                g7.j_2.f("$requestFileAccess$delegate", state);
                state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 10:
                g7.j_2.f("$showFileAccessDialog$delegate", state);
                state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 11:
                g7.j_2.f("$showNewBookmarkDialog$delegate", state);
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 12:
                g7.j_2.f("$create$delegate", state);
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 13:
                g7.j_2.f("$showFileDialog$delegate", state);
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 14:
                g7.j_2.f("$selectedSortBy$delegate", state);
                state.setValue(SortField.NAME);
                return kotlin.Unit.INSTANCE;
            case 15:
                g7.j_2.f("$selectedSortOrder$delegate", state);
                state.setValue(SortOrder.ASCENDING);
                return kotlin.Unit.INSTANCE;
            case 16:
                g7.j_2.f("$selectedSortOrder$delegate", state);
                state.setValue(SortOrder.ASCENDING);
                return kotlin.Unit.INSTANCE;
            case 17:
                g7.j_2.f("$selectedSortOrder$delegate", state);
                state.setValue(SortOrder.DESCENDING);
                return kotlin.Unit.INSTANCE;
            case 18:
                g7.j_2.f("$selectedSortOrder$delegate", state);
                state.setValue(SortOrder.DESCENDING);
                return kotlin.Unit.INSTANCE;
            case 19:
                g7.j_2.f("$selectedSortBy$delegate", state);
                state.setValue(SortField.NAME);
                return kotlin.Unit.INSTANCE;
            case 20:
                g7.j_2.f("$selectedSortBy$delegate", state);
                state.setValue(SortField.SIZE);
                return kotlin.Unit.INSTANCE;
            case 21:
                g7.j_2.f("$selectedSortBy$delegate", state);
                state.setValue(SortField.SIZE);
                return kotlin.Unit.INSTANCE;
            case 22:
                g7.j_2.f("$selectedSortBy$delegate", state);
                state.setValue(SortField.TIME);
                return kotlin.Unit.INSTANCE;
            case 23:
                g7.j_2.f("$selectedSortBy$delegate", state);
                state.setValue(SortField.TIME);
                return kotlin.Unit.INSTANCE;
            case 24:
                g7.j_2.f("$selectedSortBy$delegate", state);
                state.setValue(SortField.TYPE);
                return kotlin.Unit.INSTANCE;
            case 25:
                g7.j_2.f("$selectedSortBy$delegate", state);
                state.setValue(SortField.TYPE);
                return kotlin.Unit.INSTANCE;
            case 26:
                g7.j_2.f("$showUrlDialog$delegate", state);
                state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 27:
                g7.j_2.f("$showUrlDialog$delegate", state);
                state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 28:
                g7.j_2.f("$showUrlDialog$delegate", state);
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            // Any kind above 28, or any negative kind, falls through to this branch and sets the
            // URL dialog flag to TRUE.
            default:
                g7.j_2.f("$showUrlDialog$delegate", state);
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
