package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import app.functions.Function1;
import kotlin.Unit;

/**
 * Callbacks of the file picker dialogs; kind picks the branch and captured holds the dialog's
 * onDismissRequest, which takes whether a selection was made. Kind 1 is the dialog's own dismiss
 * request and kind 2 its dismiss button: both close it without a selection.
 */
public final class ActionCallback implements Function0 {
    public final int kind;
    public final Object captured;

    public ActionCallback(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
            case 2:
                Function1 onDismissRequest = (Function1) this.captured;
                Intrinsics.checkNotNullParameter(onDismissRequest, "$onDismissRequest");
                onDismissRequest.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("ActionCallback kind " + this.kind + " is not rebuilt");
        }
    }
}
