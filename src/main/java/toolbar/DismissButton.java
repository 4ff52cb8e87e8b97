/*
 * When bits 0 and 1 of p1 equal 2 and composer.B() is true, h calls composer.P() and draws
 * nothing; otherwise it draws a text button labelled from a string resource.
 */
package toolbar;

/**
 * Dismiss button of a dialog: a text button with the dismiss label that runs onDismissRequest.
 */
public final class DismissButton implements f7.e_2 {
    public final kotlin.jvm.functions.Function0 onDismissRequest;
    public final int kind;

    public DismissButton(kotlin.jvm.functions.Function0 onDismissRequest, int kind) {
        this.onDismissRequest = onDismissRequest;
        this.kind = kind;
    }

    @Override
    public final Object h(Object p0, Object p1) {
        R.q_2 composer = (R.q_2) p0;
        // For example, p1 = 6 gives 6 & 3 = 2, so only composer.B() decides which branch runs.
        if ((((Number) p1).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            // The stored onDismissRequest is the button's click action, passed on unchanged.
            P.s0_2.a(this.onDismissRequest, null, false, null, null, null, null, null, null, panels.ConfirmButton.label(2131886124), composer, 805306368, 510);
        }
        return kotlin.Unit.INSTANCE;
    }
}
