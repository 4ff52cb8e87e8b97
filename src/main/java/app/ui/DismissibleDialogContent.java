/*
 * Lets three dialog composables from BillingClientKt be invoked as a Function2 of a Composer and
 * an Integer. Variant 0 shows BillingDialog, 1 shows ConfirmDialog and any other value shows
 * NoticeDialog. Each dialog gets the stored FileOpener, the dismiss callback and the recorded
 * flags. Both stored references are null-checked on every call before the dialog is composed.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import billing.BillingClientKt;
import com.daltalin.core.FileOpener;
import kotlin.jvm.functions.Function0;
import functions.Function2;
import runtime.ComposeUtils;
import runtime.Composer;
import kotlin.Unit;

public final class DismissibleDialogContent implements Function2 {
    public final int variant;
    public final FileOpener context;
    public final Function0 onDismissRequest;
    public final int changedFlags;

    /**
     * The last int is the variant and the one before it is the flags, the reverse of the field
     * order above.
     */
    public DismissibleDialogContent(FileOpener activity, Function0 action, int i, int i2) {
        this.variant = i2;
        this.context = activity;
        this.onDismissRequest = action;
        this.changedFlags = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The Integer argument is cast, so a non-Integer throws ClassCastException, but its value
        // is thrown away.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                Intrinsics.checkNotNull((FileOpener) this.context, "$context");
                Intrinsics.checkNotNull((Function0) this.onDismissRequest, "$onDismissRequest");
                // The value-1 bit is set on the stored flags before updateChangedFlags, so 0
                // becomes 1 and 6 becomes 7; the other variants do the same.
                BillingClientKt.BillingDialog((FileOpener) this.context, (Function0) this.onDismissRequest, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                Intrinsics.checkNotNull((FileOpener) this.context, "$context");
                Intrinsics.checkNotNull((Function0) this.onDismissRequest, "$onDismissRequest");
                BillingClientKt.ConfirmDialog((FileOpener) this.context, (Function0) this.onDismissRequest, composer2, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Every variant other than 0 and 1, not just 2, shows NoticeDialog.
            default:
                Composer composer3 = (Composer) obj;
                Intrinsics.checkNotNull((FileOpener) this.context, "$context");
                Intrinsics.checkNotNull((Function0) this.onDismissRequest, "$onDismissRequest");
                BillingClientKt.NoticeDialog((FileOpener) this.context, (Function0) this.onDismissRequest, composer3, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
