package prompts;

/**
 * The browser window's address dialog: a text field holding the URL; Open (or the keyboard's action
 * key) hands the edited URL to onConfirm and closes the dialog, Cancel (or dismissing) only closes it.
 */
public final class BillingClientKt {
    private BillingClientKt() {
    }

    public static final void EditUrlDialog(String url, f7.c_2 onConfirm, kotlin.jvm.functions.Function0 onDismiss, R.q_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.W(-1580915027);
        // The edited text lives in the composition, starting from the URL the dialog opened with.
        composer.V(-1580914101);
        Object remembered = composer.K();
        if (remembered == R.l_2.a) {
            remembered = R.r_2.N(url == null ? "" : url, R.T_2.E);
            composer.g0(remembered);
        }
        R.f0_2 text = (R.f0_2) remembered;
        composer.t(false);
        kotlin.jvm.functions.Function0 confirm = () -> {
            onConfirm.l(text.getValue());
            onDismiss.invoke();
            return kotlin.Unit.INSTANCE;
        };
        f7.c_2 onValueChange = value -> {
            text.setValue(value);
            return kotlin.Unit.INSTANCE;
        };
        Z.a_2 confirmButton = new Z.a_2(-1580912411, (f7.e_2) (c, f) -> {
            textButton(confirm, ((R.q_2) c).string(2131886190), (R.q_2) c);
            return kotlin.Unit.INSTANCE;
        }, false);
        Z.a_2 dismissButton = new Z.a_2(-1580911316, (f7.e_2) (c, f) -> {
            textButton(onDismiss, ((R.q_2) c).string(android.R.string.cancel), (R.q_2) c);
            return kotlin.Unit.INSTANCE;
        }, false);
        // The keyboard's action key loads the typed URL as Open does (a blank one only shows a message).
        app.ui2.MultiActionCallback go = new app.ui2.MultiActionCallback((android.content.Context) composer.m(A0.j0_2.b),
                (kotlin.jvm.functions.Function1) onConfirm, (kotlin.jvm.functions.Function0) onDismiss, text);
        Z.a_2 field = new Z.a_2(-1580910260, (f7.e_2) (c, f) -> {
            P.H1_2.a(text.getValue(), onValueChange, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, new I.Y_2(go, go, go, go, go, go), true, null, null, null, null, null, (R.q_2) c, 0, 0, 0);
            return kotlin.Unit.INSTANCE;
        }, false);
        P.F_2.a(onDismiss, confirmButton, null, dismissButton, null, null, field, null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                changed & 14 | 1769472, 0, 16276);
        R.n0_2 scope = composer.v();
        if (scope != null) {
            // The restart block (kind 16) reruns the dialog with bit 0 set, so its inputs count as changed.
            scope.d = new app.ui.ScreenLambda2((Object) url, (Object) onConfirm, (Object) onDismiss, changed, 16);
        }
    }

    private static void textButton(Object onClick, String label, R.q_2 composer) {
        P.s0_2.a(onClick, null, true, null, null, null, null, null, null, new Z.a_2(-1580909204, (f7.e_2) (c, f) -> {
            P.f3_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (R.q_2) c, 0, 0, 131070);
            return kotlin.Unit.INSTANCE;
        }, false), composer, 805306368, 510);
    }
}
