/*
 * Supplies the body of a button through the three-argument f7.f callback. f casts its arguments to
 * a button scope, a composer and an int flag set, and rejects a null scope. It then either passes
 * label and composer to f3_2.b or only calls composer.P(). Both switch branches run the same
 * steps, so kind never changes the outcome, and f always returns kotlin.Unit.
 */
package app.ui2;

import P.f3_2;

public final class LabelledButton implements f7.f {
    public final int kind;
    public final String label;

    public LabelledButton(String label, int kind) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                B.b0_2 buttonScope = (B.b0_2) obj;
                R.q_2 composer = (R.q_2) obj2;
                int flags = ((Number) obj3).intValue();
                // The button scope must be non-null; Intrinsics.checkNotNullParameter rejects null under the name
                // $this$Button.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                // Example: flags 16 gives 16 & 17 = 16, so composer.B() decides whether only P()
                // runs. Flags 17 or 0 give 17 or 0, so the label is drawn without calling B().
                if ((flags & 17) != 16 || !composer.B()) {
                    f3_2.b(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.P();
                    break;
                }
            default:
                B.b0_2 buttonScope2 = (B.b0_2) obj;
                R.q_2 composer2 = (R.q_2) obj2;
                int flags2 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope2, "$this$Button");
                if ((flags2 & 17) != 16 || !composer2.B()) {
                    f3_2.b(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    break;
                } else {
                    composer2.P();
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
