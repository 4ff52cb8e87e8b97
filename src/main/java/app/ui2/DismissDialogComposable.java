/*
 * Restartable composable body that re-renders one of two composables around a single Function0.
 * Variant 0 calls CoroutineUtils.callbackEffect, and any other variant calls
 * BillingClientKt.dismissibleDialog. Both calls receive the changed mask with its low bit set.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import app.support.CoroutineUtils;
import kotlin.Unit;
import dialogs.BillingClientKt;
import kotlin.jvm.functions.Function0;
import functions.Function2;
import runtime.ComposeUtils;
import runtime.Composer;

public final class DismissDialogComposable implements Function2 {
    public final int variant;
    public final Function0 callback;
    public final int changed;

    /**
     * Arguments come in the order callback, changed mask, variant, so the last int picks the
     * branch.
     */
    public DismissDialogComposable(Function0 function0, int i, int i1) {
        this.variant = i1;
        this.callback = function0;
        this.changed = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                Function0 function0 = this.callback;
                Intrinsics.checkNotNullParameter(function0, "$callback");
                CoroutineUtils.callbackEffect(function0, (Composer) obj, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Function0 function02 = this.callback;
                Intrinsics.checkNotNullParameter(function02, "$onDismissRequest");
                BillingClientKt.dismissibleDialog(function02, (Composer) obj, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
