package config;

import R.X_2;
import R.q_2;
import app.ui.newfile.DialogButtonLambdas;
import app.ui.newfile.FileDialogButtons;
import app.ui2.StateHolder;
import material.CheckboxKt;

/**
 * Text content of the Java file creation dialog: the name, package and directory fields, and the
 * check box that adds a main method to the class.
 */
public final class FilePathFields implements f7.e_2 {
    public final int kind;
    public final StateHolder name;
    public final StateHolder packageName;
    public final StateHolder path;
    public final X_2 showFilePicker;
    public final X_2 addMain;

    public FilePathFields(StateHolder name, StateHolder packageName, StateHolder path, X_2 showFilePicker, X_2 addMain, int kind) {
        this.kind = kind;
        this.name = name;
        this.packageName = packageName;
        this.path = path;
        this.showFilePicker = showFilePicker;
        this.addMain = addMain;
    }

    @Override
    public final Object h(Object composerObject, Object changedObject) {
        q_2 composer = (q_2) composerObject;
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            FileDialogButtons.fields(this.name, this.packageName, this.path, this.showFilePicker, DialogButtonLambdas.javaFileFirstLabel, DialogButtonLambdas.javaFileSecondLabel, composer);
            X_2 addMain = this.addMain;
            f7.c_2 onCheckedChange = checked -> {
                addMain.setValue(checked);
                return R6.j_2.a;
            };
            CheckboxKt.a((Boolean) addMain.getValue(), onCheckedChange, null, true, null, null, composer, 0);
        }
        return R6.j_2.a;
    }
}
