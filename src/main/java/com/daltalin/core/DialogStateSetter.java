package com.daltalin.core;

import app.editor.util2.ButtonKt;
import runtime.MutableValue;

/**
 * Each id sets or toggles one Compose state: TRUE opens a dialog, FALSE closes it, and 13 to 16
 * invert the search flags.
 */
public final class DialogStateSetter implements functions.Action0 {
    public final int id;
    public final R.X_2 delegate;

    public DialogStateSetter(R.X_2 delegate, int id) {
        this.id = id;
        this.delegate = delegate;
    }

    @Override
    public final Object d() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        R.X_2 mutableState = this.delegate;
        switch (this.id) {
            case 0:
                g7.j_2.f("$showMoreOpenSourceLicensesDialog$delegate", mutableState);
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 1:
                g7.j_2.f("$showMoreOpenSourceLicensesDialog$delegate", mutableState);
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 2:
                g7.j_2.f("$showExitConfirmationDialog$delegate", mutableState);
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 3:
                g7.j_2.f("$showExitConfirmationDialog$delegate", mutableState);
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 4:
                g7.j_2.f("$showExitConfirmationDialog$delegate", mutableState);
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 5:
                g7.j_2.f("$showThemeDialog$delegate", mutableState);
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 6:
                g7.j_2.f("$showThemeDialog$delegate", mutableState);
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 7:
                g7.j_2.f("$showThemeDialog$delegate", mutableState);
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 8:
                g7.j_2.f("$showKeysDialog$delegate", mutableState);
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 9:
                g7.j_2.f("$showKeysDialog$delegate", mutableState);
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 10:
                g7.j_2.f("$showThemeDialog$delegate", mutableState);
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 11:
                g7.j_2.f("$showConfirmClosingDialog$delegate", mutableState);
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 12:
                g7.j_2.f("$showThemeDialog$delegate", mutableState);
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 13:
                g7.j_2.f("$caseSensitive$delegate", mutableState);
                // Toggles by reading the current value through its getter and storing the
                // negation.
                mutableState.setValue(!ButtonKt.readCaseSensitive((MutableValue) mutableState));
                return unit;
            case 14:
                g7.j_2.f("$regex$delegate", mutableState);
                mutableState.setValue(!ButtonKt.readRegexEnabled((MutableValue) mutableState));
                return unit;
            case 15:
                g7.j_2.f("$caseSensitive$delegate", mutableState);
                // Uses the Alt getter, so this pair reads state from a different path than cases
                // 13 and 14 while writing to the same kind of holder.
                mutableState.setValue(!ButtonKt.readCaseFlag((MutableValue) mutableState));
                return unit;
            case 16:
                g7.j_2.f("$regex$delegate", mutableState);
                mutableState.setValue(!ButtonKt.readRegexFlag((MutableValue) mutableState));
                return unit;
            case 17:
                g7.j_2.f("$importing$delegate", mutableState);
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 18:
                g7.j_2.f("$imports$delegate", mutableState);
                // Null clears the stored imports, not a boolean.
                mutableState.setValue(null);
                return unit;
            case 19:
                g7.j_2.f("$showIndentPrompt$delegate", mutableState);
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 20:
                {
                    // Cases 20, 22, 24 and 26 act the same way; only the id of their caller
                    // differs.
                    g7.j_2.f("$showIndentPrompt$delegate", mutableState);
                    mutableState.setValue(Boolean.TRUE);
                    return unit;
                }
            case 21:
                g7.j_2.f("$showIndentPrompt$delegate", mutableState);
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 22:
                {
                    g7.j_2.f("$showIndentPrompt$delegate", mutableState);
                    mutableState.setValue(Boolean.TRUE);
                    return unit;
                }
            case 23:
                g7.j_2.f("$showIndentPrompt$delegate", mutableState);
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 24:
                {
                    g7.j_2.f("$showIndentPrompt$delegate", mutableState);
                    mutableState.setValue(Boolean.TRUE);
                    return unit;
                }
            case 25:
                g7.j_2.f("$showIndentPrompt$delegate", mutableState);
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 26:
                {
                    g7.j_2.f("$showIndentPrompt$delegate", mutableState);
                    mutableState.setValue(Boolean.TRUE);
                    return unit;
                }
            case 27:
                g7.j_2.f("$showFileDialog$delegate", mutableState);
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 28:
                g7.j_2.f("$showNewAndroidProjectDialog$delegate", mutableState);
                mutableState.setValue(Boolean.FALSE);
                return unit;
            // Any id above 28 lands here and closes the new activity dialog.
            default:
                g7.j_2.f("$showNewAndroidActivityDialog$delegate", mutableState);
                mutableState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
