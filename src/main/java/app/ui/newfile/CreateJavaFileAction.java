/*
 * Handles the confirm click of the Java file dialog. It builds the target file from the path and
 * name fields and runs four FieldChecks through ArchiveSearch.hasErrors. It then either asks for
 * storage access, writes the class through FileDialogs.createJavaFile, or reports a failure.
 * onDismissRequest runs only after createJavaFile returns true.
 */
package app.ui.newfile;

import app.archive.ArchiveSearch;

import text.spans.FileDialogs;

import app.files.AppUtils;

import app.index.SelectorFunction;

import app.ui2.FieldCheck;

import app.ui2.StateHolder;

import app.wizard.FileMissingPredicate;

import R.X_2;
import R.f0_2;

import com.daltalin.core.FileOpener;

import java.io.File;

public final class CreateJavaFileAction implements kotlin.jvm.functions.Function0 {
    public final FileOpener context;
    public final StateHolder path;
    public final StateHolder name;
    public final StateHolder packageName;
    public final X_2 showFileAccessDialog;
    public final X_2 main;
    public final kotlin.jvm.functions.Function0 onDismissRequest;

    public CreateJavaFileAction(StateHolder stateHolder, StateHolder stateHolder2, StateHolder stateHolder3, X_2 showFileAccessDialog, X_2 main, FileOpener fileOpener, kotlin.jvm.functions.Function0 onDismissRequest) {
        this.onDismissRequest = onDismissRequest;
        this.path = stateHolder;
        this.name = stateHolder2;
        this.context = fileOpener;
        this.packageName = stateHolder3;
        this.showFileAccessDialog = showFileAccessDialog;
        this.main = main;
    }

    @Override
    public final Object invoke() {
        FileOpener fileOpener = this.context;
        f0_2 nameState = this.name.valueState;
        // As in the interface branch of CreateFileAction, "Foo" and "Foo.java" both map to
        // Foo.java under the path.
        File file = new File((String) this.path.valueState.getValue(), kotlin.text.StringsKt.removeSuffix((String) nameState.getValue(), ".java").concat(".java"));
        FieldCheck nameCheck = new FieldCheck(this.name, 2131886312, new SelectorFunction(20));
        FieldCheck nameFormatCheck = new FieldCheck(this.name, 2131886323, new SelectorFunction(21));
        FieldCheck pathCheck = new FieldCheck(this.path, 2131886312, new SelectorFunction(22));
        if (!ArchiveSearch.hasErrors(fileOpener, nameCheck, nameFormatCheck, pathCheck, new FieldCheck(this.name, 2131886322, new FileMissingPredicate(file, 6)))) {
            // Without storage permission, only showFileAccessDialog is set. Otherwise
            // createJavaFile gets the package, the name, the value of main as a Boolean, and true
            // as its last argument, where the project branch of CreateFileAction passes false.
            if (!AppUtils.hasStoragePermission(fileOpener)) {
                this.showFileAccessDialog.setValue(Boolean.TRUE);
            } else if (!FileDialogs.createJavaFile(fileOpener, file, (String) this.packageName.valueState.getValue(), (String) nameState.getValue(), (Boolean) this.main.getValue(), true)) {
                // A false return shows the toast for 2131886329 and leaves onDismissRequest
                // uninvoked.
                AppUtils.showToastResId(fileOpener, 2131886329);
            } else {
                this.onDismissRequest.invoke();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
