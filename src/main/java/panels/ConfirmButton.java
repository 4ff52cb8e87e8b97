package panels;

/**
 * Confirm button of a dialog: a text button with the confirm label that runs onConfirm and then
 * closes the dialog.
 */
public final class ConfirmButton implements f7.e_2 {
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function0 onDismissRequest;
    public final int kind;

    public ConfirmButton(kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onDismissRequest, int kind) {
        this.onConfirm = onConfirm;
        this.onDismissRequest = onDismissRequest;
        this.kind = kind;
    }

    @Override
    public final Object h(Object p0, Object p1) {
        R.q_2 composer = (R.q_2) p0;
        if ((((Number) p1).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            kotlin.jvm.functions.Function0 onClick = () -> {
                this.onConfirm.invoke();
                this.onDismissRequest.invoke();
                return kotlin.Unit.INSTANCE;
            };
            P.s0_2.a(onClick, null, false, null, null, null, null, null, null, label(2131886131), composer, 805306368, 510);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** The label of a dialog button: the string of that id. */
    public static f7.f label(int id) {
        return (scope, composer, changed) -> {
            R.q_2 c = (R.q_2) composer;
            P.f3_2.b(P7.l_2.O(c, id), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
            return kotlin.Unit.INSTANCE;
        };
    }
}
