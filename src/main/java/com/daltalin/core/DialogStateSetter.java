/*
 * Each instance holds one R.X_2 state object and a fixed id; invoke uses that id to pick a single
 * write to the state and returns Unit. Most ids store Boolean.TRUE or Boolean.FALSE to open or
 * close a dialog flag, four ids flip a flag by storing the negation of a ButtonKt reader's result,
 * and one id clears the state to null. Every branch writes the same state object, so the label in
 * each null check only names what is reported if the state is null.
 */
package com.daltalin.core;

import app.editor.util2.ButtonKt;
import runtime.MutableValue;

public final class DialogStateSetter implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed at construction, so a given instance always takes the same branch; ids above 28 fall
     * to the default branch.
     */
    public final int id;
    /**
     * The single state written by invoke; for ids 13 to 16 it must also be a runtime.MutableValue,
     * or the cast before reading throws ClassCastException.
     */
    public final R.X_2 delegate;

    public DialogStateSetter(R.X_2 delegate, int id) {
        this.id = id;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        R.X_2 mutableState = this.delegate;
        // Ids come in show and hide groups per label: 0 stores TRUE and 1 stores FALSE under the
        // licenses label, and some labels have several closing ids, such as 3 and 4, or 6, 7 and
        // 10 for the theme label, which 5 and 12 open.
        switch (this.id) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mutableState, "$showMoreOpenSourceLicensesDialog$delegate");
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mutableState, "$showMoreOpenSourceLicensesDialog$delegate");
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mutableState, "$showExitConfirmationDialog$delegate");
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mutableState, "$showExitConfirmationDialog$delegate");
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mutableState, "$showExitConfirmationDialog$delegate");
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 5:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mutableState, "$showThemeDialog$delegate");
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 6:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mutableState, "$showThemeDialog$delegate");
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 7:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mutableState, "$showThemeDialog$delegate");
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 8:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mutableState, "$showKeysDialog$delegate");
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 9:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mutableState, "$showKeysDialog$delegate");
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 10:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mutableState, "$showThemeDialog$delegate");
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 11:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mutableState, "$showConfirmClosingDialog$delegate");
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 12:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mutableState, "$showThemeDialog$delegate");
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 13:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mutableState, "$caseSensitive$delegate");
                // Toggle: the current flag is read through ButtonKt.readCaseSensitive and its
                // negation is boxed and stored, so a stored true becomes false and the next call
                // makes it true again.
                mutableState.setValue(!ButtonKt.readCaseSensitive((MutableValue) mutableState));
                return unit;
            case 14:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mutableState, "$regex$delegate");
                // Same toggle for the regex label, read through ButtonKt.readRegexEnabled.
                mutableState.setValue(!ButtonKt.readRegexEnabled((MutableValue) mutableState));
                return unit;
            case 15:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mutableState, "$caseSensitive$delegate");
                // Flips the case-sensitive label again but reads through ButtonKt.readCaseFlag, so
                // ids 13 and 15 differ only in the reader they call.
                mutableState.setValue(!ButtonKt.readCaseFlag((MutableValue) mutableState));
                return unit;
            case 16:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mutableState, "$regex$delegate");
                // Pairs with 14 the way 15 pairs with 13, reading through ButtonKt.readRegexFlag.
                mutableState.setValue(!ButtonKt.readRegexFlag((MutableValue) mutableState));
                return unit;
            case 17:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mutableState, "$importing$delegate");
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 18:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mutableState, "$imports$delegate");
                // The only branch that stores null rather than a Boolean, clearing the state
                // labelled imports.
                mutableState.setValue(null);
                return unit;
            case 19:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mutableState, "$showIndentPrompt$delegate");
                // Ids 19 to 26 alternate on the indent prompt label: odd ids store FALSE and even
                // ids store TRUE.
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 20:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mutableState, "$showIndentPrompt$delegate");
                    mutableState.setValue(Boolean.TRUE);
                    return unit;
                }
            case 21:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mutableState, "$showIndentPrompt$delegate");
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 22:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mutableState, "$showIndentPrompt$delegate");
                    mutableState.setValue(Boolean.TRUE);
                    return unit;
                }
            case 23:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mutableState, "$showIndentPrompt$delegate");
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 24:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mutableState, "$showIndentPrompt$delegate");
                    mutableState.setValue(Boolean.TRUE);
                    return unit;
                }
            case 25:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mutableState, "$showIndentPrompt$delegate");
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 26:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mutableState, "$showIndentPrompt$delegate");
                    mutableState.setValue(Boolean.TRUE);
                    return unit;
                }
            case 27:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mutableState, "$showFileDialog$delegate");
                // The only branch that opens the file dialog label; id 28 and the default close
                // two other labels.
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 28:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mutableState, "$showNewAndroidProjectDialog$delegate");
                mutableState.setValue(Boolean.FALSE);
                return unit;
            default:
                // Any id outside 0 to 28, negative ids included, lands here and closes the state
                // labelled for the new activity dialog.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mutableState, "$showNewAndroidActivityDialog$delegate");
                mutableState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
