/*
 * Renders the Java file dialog's confirm button: s0_2.a gets a CreateJavaFileAction remembered in
 * the composer as its click handler and DialogButtonLambdas.javaFileConfirm as its content.
 */
package app.ui.newfile;

import app.ui2.StateHolder;

import P.s0_2;

import R.X_2;
import R.l_2;
import R.q_2;

import com.daltalin.core.FileOpener;

public final class CreateJavaFileDialog implements f7.e_2 {
    public final FileOpener context;
    public final StateHolder path;
    public final StateHolder name;
    public final StateHolder packageName;
    public final X_2 showFileAccessDialog;
    public final X_2 main;
    public final kotlin.jvm.functions.Function0 onDismissRequest;

    public CreateJavaFileDialog(StateHolder stateHolder, StateHolder stateHolder2, StateHolder stateHolder3, X_2 showFileAccessDialog, X_2 main, FileOpener fileOpener, kotlin.jvm.functions.Function0 onDismissRequest) {
        this.path = stateHolder;
        this.name = stateHolder2;
        this.context = fileOpener;
        this.packageName = stateHolder3;
        this.onDismissRequest = onDismissRequest;
        this.showFileAccessDialog = showFileAccessDialog;
        this.main = main;
    }

    @Override
    public final Object h(Object composerObject, Object changedObject) {
        q_2 composer = (q_2) composerObject;
        // This is the same skip test as in the other dialog content classes. When the bits masked
        // by 3 equal 2 and composer.B() returns true, composer.P() replaces the whole button.
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            composer.V(-1006292254);
            // Neither showFileAccessDialog nor main is compared. A change to only those X_2
            // objects keeps the remembered action, which still holds the earlier references.
            boolean changed = composer.i(this.path) | composer.i(this.name) | composer.i(this.context) | composer.i(this.packageName) | composer.g(this.onDismissRequest);
            Object remembered = composer.K();
            // Rebuild the click action when an input changed or nothing is remembered yet.
            if (changed || remembered == l_2.a) {
                remembered = new CreateJavaFileAction(this.path, this.name, this.packageName, this.showFileAccessDialog, this.main, this.context, this.onDismissRequest);
                composer.g0(remembered);
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
            composer.t(false);
            s0_2.a(onClick, null, false, null, null, null, null, null, null, DialogButtonLambdas.javaFileConfirm, composer, 805306368, 510);
        }
        return kotlin.Unit.INSTANCE;
    }
}
