/*
 * Composes the about dialog. The OK button content is built, or reused from the composer, and then
 * passed with the DialogLambdas header and footer to P.F_2.a. onDismiss goes both to that call and
 * to the button's click.
 */
package dialogs;

import com.daltalin.core.DialogLambdas;

/**
 * The about window's information dialog: the header and body texts of DialogLambdas with one
 * button that closes it.
 */
public final class AboutDialogs {
    private AboutDialogs() {
    }

    public static final void show(Object onDismiss, R.q_2 composer, int changed) {
        // A null onDismiss fails here, before anything is composed.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.V(-1201874541);
        Object remembered = composer.K();
        // The button content is built and stored with g0 only when K() returns R.l_2.a; otherwise
        // the object K() returned is passed on unchanged.
        if (remembered == R.l_2.a) {
            remembered = new Z.a_2(-1201874542, new DismissButton(onDismiss), false);
            composer.g0(remembered);
        }
        composer.t(false);
        // changed & 14 keeps bits 1 to 3 of the caller's flags; for changed 6 the argument becomes
        // 6 | 1769472.
        P.F_2.a(onDismiss, remembered, null, null, null, DialogLambdas.headerLambda, DialogLambdas.footerLambda, null, 0L, 0L, 0L,
                0L, 0.0F, null, composer, changed & 14 | 1769472, 0, 16284);
    }

    /** The dialog's button: a text button labelled OK that dismisses the dialog. */
    private static final class DismissButton implements f7.e_2 {
        private final Object onDismiss;

        DismissButton(Object onDismiss) {
            this.onDismiss = onDismiss;
        }

        @Override
        public final Object h(Object composerArg, Object changed) {
            R.q_2 composer = (R.q_2) composerArg;
            // Only when the low two bits equal 2 and B() is true is P() called instead of building
            // the button; changed 6 has low bits 2, while changed 5 always builds.
            if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                composer.P();
            } else {
                String label = composer.string(android.R.string.ok);
                P.s0_2.a(this.onDismiss, null, true, null, null, null, null, null, null,
                        new Z.a_2(-1201874543, (f7.e_2) (c, f) -> {
                            P.f3_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                    (R.q_2) c, 0, 0, 131070);
                            return kotlin.Unit.INSTANCE;
                        }, false), composer, 805306368, 510);
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
