/*
 * Supplies the two button label slots from one lambda class, picking the branch by the index fixed
 * at construction. Index 0 resolves one string resource and any other index resolves another;
 * either string is passed to P.f3_2.b with the composer.
 */
package app.terminal.ui;

import app.support.CoroutineUtils;

public final class ButtonLabelContent implements f7.f {
    public static final ButtonLabelContent primaryLabel = new ButtonLabelContent(0);
    public static final ButtonLabelContent secondaryLabel = new ButtonLabelContent(1);
    /**
     * Chooses the branch in f. Only 0 has its own case, so 1 and any other value take the default
     * branch.
     */
    public final int index;

    public ButtonLabelContent(int index) {
        this.index = index;
    }

    @Override
    public final Object f(Object $this$Button, Object composer, Object changed) {
        B.b0_2 buttonScope = (B.b0_2) $this$Button;
        R.q_2 composer2 = (R.q_2) composer;
        int i = ((Number) changed).intValue();
        switch (this.index) {
            case 0:

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                // The mask 17 keeps bits 0 and 4, and the result equals 16 only when bit 4 is set
                // and bit 0 is clear. So changed = 16 can take the composer2.P() path if
                // composer2.B() is true, while changed = 17 or 0 always reaches the text call.
                if ((i & 17) == 16 && composer2.B()) {
                    composer2.P();
                } else {
                    P.f3_2.b(CoroutineUtils.stringResource((runtime.Composer) composer2, 2131886114), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            default:

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((i & 17) == 16 && composer2.B()) {
                    composer2.P();
                } else {
                    P.f3_2.b(CoroutineUtils.stringResource((runtime.Composer) composer2, 2131886128), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
        }

    }
}
