package panels;

/**
 * Text slot of the input dialog: one line bound to input; Done hands the text to onInput and
 * closes the dialog.
 */
public final class InputField implements f7.e_2 {
    public final f7.c_2 onInput;
    public final functions.Action0 onDismissRequest;
    public final runtime.MutableValue input;

    public InputField(f7.c_2 onInput, functions.Action0 onDismissRequest, runtime.MutableValue input) {
        this.onInput = onInput;
        this.onDismissRequest = onDismissRequest;
        this.input = input;
    }

    @Override
    public final Object h(Object p0, Object p1) {
        R.q_2 composer = (R.q_2) p0;
        if ((((Number) p1).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            f7.c_2 onValueChange = value -> {
                this.input.setValue(value);
                return R6.j_2.a;
            };
            f7.c_2 onDone = scope -> {
                this.onInput.invoke(this.input.getValue());
                this.onDismissRequest.invoke();
                return R6.j_2.a;
            };
            P.H1_2.b(this.input.getValue(), onValueChange, null, true, false, null, null, null, null, null, null, null, null,
                    false, null, null, new I.Y_2(onDone, null, null, null, null, null), true, 1, 1, null, null, null, composer, 0, 0, 0, 0);
        }
        return R6.j_2.a;
    }
}
