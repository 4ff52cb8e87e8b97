/*
 * Stores a message, a detail, an action and flags, and on each h call picks one of two dialogs by
 * kind. Kind 0 shows FailureDialogKt.MessageDialog. Any other value shows
 * FileManagerDialogs.showConfirmDialog, with the action used as its dismiss request.
 */
package app.ui2;

import app.dialogs.FailureDialogKt;
import app.filemanager2.FileManagerDialogs;

public final class MessageDialogContent implements f7.e_2 {

    public final int kind;
    public final String message;
    public final String detail;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;
    public final int defaultFlags;

    /**
     * kind comes last in the constructor. Only 0 is treated specially, so 1, 5 or -1 all give the
     * confirm dialog.
     */
    public MessageDialogContent(String message, String detail, kotlin.jvm.functions.Function0 onClick, int changed, int defaultFlags, int kind) {
        this.kind = kind;
        this.message = message;
        this.detail = detail;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                R.q_2 composer = (R.q_2) composerArg;
                String text = this.message;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "$message");
                FailureDialogKt.MessageDialog(text, this.detail, this.onClick, composer, R.r_2.W(this.changed | 1), this.defaultFlags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                R.q_2 composer = (R.q_2) composerArg;
                kotlin.jvm.functions.Function0 onDismissRequest = this.onClick;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDismissRequest, "$onDismissRequest");
                // Here the composer is cast to runtime.Composer, so this branch needs an object
                // that is both an R.q_2 and a runtime.Composer; otherwise a ClassCastException is
                // thrown.
                FileManagerDialogs.showConfirmDialog(this.message, this.detail, onDismissRequest, (runtime.Composer) composer, R.r_2.W(this.changed | 1), this.defaultFlags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
