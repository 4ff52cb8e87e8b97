package panels;

/**
 * Confirm button of the input dialog: hands the typed text to onInput, then closes the dialog.
 */
public final class ConfirmInputButton implements f7.e_2 {
    public final f7.c_2 onInput;
    public final functions.Action0 onDismissRequest;
    public final runtime.MutableValue input;
    public final int kind;

    public ConfirmInputButton(f7.c_2 onInput, functions.Action0 onDismissRequest, runtime.MutableValue input, int kind) {
        this.onInput = onInput;
        this.onDismissRequest = onDismissRequest;
        this.input = input;
        this.kind = kind;
    }

    @Override
    public final Object h(Object p0, Object p1) {
        R.q_2 composer = (R.q_2) p0;
        if ((((Number) p1).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            f7.a_2 onClick = () -> {
                this.onInput.invoke(this.input.getValue());
                this.onDismissRequest.invoke();
                return R6.j_2.a;
            };
            P.s0_2.a(onClick, null, false, null, null, null, null, null, null, ConfirmButton.label(2131886131), composer, 805306368, 510);
        }
        return R6.j_2.a;
    }
}
