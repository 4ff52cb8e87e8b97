/*
 * Runs one of two confirm actions for a dialog, chosen by kind, and returns Unit. Kind 0 passes
 * the string read from the value holder to onInput, and it dismisses only when that call returns
 * true. Any other kind reads a File from the same holder, passes it to onInput and then always
 * dismisses. Before use, each branch checks its three captured fields for null.
 */
package app.ui2;

import java.io.File;

public final class DialogActions implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final f7.c_2 onInput; // onInput callback or onOpen callback
    public final kotlin.jvm.functions.Function0 onDismiss; // dismiss callback
    public final R.X_2 valueHolder; // value holder or selected project holder

    public DialogActions(f7.c_2 onInput, kotlin.jvm.functions.Function0 onDismiss, R.X_2 valueHolder, int kind) {
        this.kind = kind;
        this.onInput = onInput;
        this.onDismiss = onDismiss;
        this.valueHolder = valueHolder;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                f7.c_2 onInput = this.onInput;
                kotlin.jvm.functions.Function0 onDismiss = this.onDismiss;
                R.T0_2 valueHolder = this.valueHolder;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onInput, "$onInput");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDismiss, "$onDismissRequest");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(valueHolder, "$value$delegate");

                // A false result from onInput leaves the dialog open. Only true leads to
                // onDismiss, so onInput must return a Boolean here or the cast throws.
                if ((Boolean) onInput.l((String) valueHolder.getValue())) {
                    onDismiss.invoke();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                f7.c_2 onOpen = this.onInput;
                kotlin.jvm.functions.Function0 onDismiss = this.onDismiss;
                R.T0_2 selectedProject = this.valueHolder;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onOpen, "$onOpen");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDismiss, "$onDismissRequest");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedProject, "$selectedProject$delegate");

                File file = (File) selectedProject.getValue();
                // The selected File must be set at this point. If it is null, checkNotNull throws
                // before onOpen or onDismiss runs.
                kotlin.jvm.internal.Intrinsics.checkNotNull(file);
                // The result of onOpen is ignored, and dismissal follows without a condition,
                // unlike kind 0.
                onOpen.l(file);
                onDismiss.invoke();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
