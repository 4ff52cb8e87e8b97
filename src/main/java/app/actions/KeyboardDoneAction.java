package app.actions;

/**
 * Keyboard action of a single-line text field (kind 1, the Done key; the receiver is the keyboard
 * action scope): submits the typed text like the dialog's confirm button (app.ui2.DialogActions
 * kind 0), and runs onDone only when onInput accepts it.
 */
public final class KeyboardDoneAction implements f7.c_2 {
    public final int kind;
    public final f7.c_2 onInput;
    public final kotlin.jvm.functions.Function0 onDone;
    public final R.X_2 valueHolder;

    public KeyboardDoneAction(f7.c_2 onInput, kotlin.jvm.functions.Function0 onDone, R.X_2 valueHolder, int kind) {
        this.kind = kind;
        this.onInput = onInput;
        this.onDone = onDone;
        this.valueHolder = valueHolder;
    }

    @Override
    public final Object l(Object scope) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$null");
        if ((Boolean) this.onInput.l((String) this.valueHolder.getValue())) {
            this.onDone.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
