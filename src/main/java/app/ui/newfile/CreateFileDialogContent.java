/*
 * Renders the confirm button of the interface dialog or the project dialog. s0_2.a gets a
 * CreateFileAction remembered in the composer as its click handler and a DialogButtonLambdas
 * constant as its content. The action is stored between calls and rebuilt only when a tracked
 * input changes, so later passes reuse the same handler object.
 */
package app.ui.newfile;

import app.ui2.StateHolder;

import P.s0_2;

import R.X_2;
import R.l_2;
import R.q_2;

import com.daltalin.core.FileOpener;

public final class CreateFileDialogContent implements f7.e_2 {
    public final FileOpener context;
    public final StateHolder path;
    public final StateHolder name;
    public final StateHolder packageName;
    public final X_2 showFileAccessDialog;
    public final kotlin.jvm.functions.Function0 onDismissRequest;
    /**
     * 0 pairs CreateFileAction variant 0 with interfaceConfirm; every other value uses
     * CreateFileAction variant 1 with projectConfirm.
     */
    public final int variant;

    public CreateFileDialogContent(int i, StateHolder stateHolder, StateHolder stateHolder2, StateHolder stateHolder3, X_2 showFileAccessDialog, FileOpener fileOpener, kotlin.jvm.functions.Function0 onDismissRequest) {
        this.variant = i;
        this.path = stateHolder;
        this.name = stateHolder2;
        this.context = fileOpener;
        this.packageName = stateHolder3;
        this.onDismissRequest = onDismissRequest;
        this.showFileAccessDialog = showFileAccessDialog;
    }

    @Override
    public final Object h(Object composerObject, Object changedObject) {
        int variant = this.variant;
        q_2 composer = (q_2) composerObject;
        switch (variant) {
            case 0:
                // The mask holds when bit 1 is set and bit 0 is clear: 2 or 6 pass, 3 does not.
                // Only then is composer.B() called, and a true result runs composer.P() in place
                // of the button.
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    composer.V(-1241829373);
                    // The non-short-circuit | makes every composer.i and composer.g call run, even
                    // after one has reported a change. showFileAccessDialog is not compared, so a
                    // new X_2 alone does not rebuild the action.
                    boolean changed = composer.i(this.path) | composer.i(this.name) | composer.i(this.context) | composer.i(this.packageName) | composer.g(this.onDismissRequest);
                    Object remembered = composer.K();
                    // A remembered value identical to l_2.a also forces the action to be created
                    // and stored with composer.g0.
                    if (changed || remembered == l_2.a) {
                        remembered = new CreateFileAction(0, this.path, this.name, this.packageName, this.showFileAccessDialog, this.context, this.onDismissRequest);
                        composer.g0(remembered);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                    composer.t(false);
                    s0_2.a(onClick, null, false, null, null, null, null, null, null, DialogButtonLambdas.interfaceConfirm, composer, 805306368, 510);
                }
                return kotlin.Unit.INSTANCE;
            default:
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // This branch passes composer.V a different key from the variant 0 branch;
                    // both branches call composer.t(false) before emitting the button.
                    composer.V(-615303421);
                    boolean changed = composer.i(this.path) | composer.i(this.name) | composer.i(this.context) | composer.i(this.packageName) | composer.g(this.onDismissRequest);
                    Object remembered = composer.K();
                    if (changed || remembered == l_2.a) {
                        remembered = new CreateFileAction(1, this.path, this.name, this.packageName, this.showFileAccessDialog, this.context, this.onDismissRequest);
                        composer.g0(remembered);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                    composer.t(false);
                    s0_2.a(onClick, null, false, null, null, null, null, null, null, DialogButtonLambdas.projectConfirm, composer, 805306368, 510);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
