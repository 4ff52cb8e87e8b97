package app.ui.newfile;

import P.H0_2;
import P.H1_2;
import P.f3_2;
import P7.l_2;
import R.X_2;
import R.q_2;
import app.ui2.PathSetter;
import app.ui2.StateHolder;
import icons.ArchiveSearch;
import material.Buttons;

/**
 * Text content of the interface (kind 0) and project (kind 1) creation dialogs: the name, package
 * and directory fields. Each field shows its holder's message under it; the directory field has a
 * folder button that opens the path picker.
 */
public final class FileDialogButtons implements f7.e_2 {
    public final int kind;
    public final StateHolder name;
    public final StateHolder packageName;
    public final StateHolder path;
    public final X_2 showFilePicker;

    public FileDialogButtons(StateHolder name, StateHolder packageName, StateHolder path, X_2 showFilePicker, int kind) {
        this.kind = kind;
        this.name = name;
        this.packageName = packageName;
        this.path = path;
        this.showFilePicker = showFilePicker;
    }

    @Override
    public final Object h(Object composerObject, Object changedObject) {
        q_2 composer = (q_2) composerObject;
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else if (this.kind == 0) {
            fields(this.name, this.packageName, this.path, this.showFilePicker, DialogButtonLambdas.interfaceFirstLabel, DialogButtonLambdas.interfaceSecondLabel, composer);
        } else {
            fields(this.name, this.packageName, this.path, this.showFilePicker, DialogButtonLambdas.projectFirstLabel, DialogButtonLambdas.projectSecondLabel, composer);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** The three fields of a creation dialog; edits go back into the holders and clear their messages. */
    public static void fields(StateHolder name, StateHolder packageName, StateHolder path, X_2 showFilePicker, Z.a_2 nameLabel, Z.a_2 packageLabel, q_2 composer) {
        field(name, nameLabel, null, composer);
        field(packageName, packageLabel, null, composer);
        // The folder button only raises the picker flag; the dialog shows the picker while it is set.
        kotlin.jvm.functions.Function0 openPicker = () -> {
            showFilePicker.setValue(Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
        };
        f7.e_2 folderButton = (buttonComposer, changed) -> {
            q_2 c = (q_2) buttonComposer;
            Buttons.iconButton(openPicker, null, true, null, null, null, null, null, null,
                    lambda.ComposableLambdaKt.b(c, 1507221436, (f7.e_2) (iconComposer, iconChanged) -> {
                        q_2 ic = (q_2) iconComposer;
                        H0_2.b(ArchiveSearch.defaultIcon(), l_2.O(ic, 2131886383), null, 0L, ic, 0, 12);
                        return kotlin.Unit.INSTANCE;
                    }), c, 0, 4);
            return kotlin.Unit.INSTANCE;
        };
        field(path, null, lambda.ComposableLambdaKt.b(composer, -1029463120, folderButton), composer);
    }

    public static void field(StateHolder holder, Z.a_2 label, Z.a_2 trailingIcon, q_2 composer) {
        String message = (String) holder.messageState.getValue();
        Z.a_2 supportingText = message == null ? null : lambda.ComposableLambdaKt.b(composer, 1093570380, (f7.e_2) (textComposer, changed) -> {
            f3_2.b(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (q_2) textComposer, 0, 0, 131070);
            return kotlin.Unit.INSTANCE;
        });
        H1_2.b(holder.getValueState(), new PathSetter(holder, 0), null, true, false, null, label, null, null, trailingIcon, null, null,
                supportingText, message != null, null, null, null, true, 1, 1, null, null, null, composer, 0, 0, 0, 0);
    }
}
