package app.dispatch;

/**
 * Options block that ScreenNavigator.navigateToScreen hands to navigate (kind 1): with a current
 * route and the flag not set, that route is popped (SwitchMapper 11) and the next screen takes its
 * place. Kind 0 is the span-run filter that SpanApplier builds; it is not written yet.
 */
public final class PredicateLambda implements f7.c_2 {
    public final int kind;
    public final Object captured;
    public final boolean flag;

    public PredicateLambda(int kind, Object captured, boolean flag) {
        this.kind = kind;
        this.captured = captured;
        this.flag = flag;
    }

    @Override
    public final Object l(Object arg) {
        switch (kind) {
            case 1: {
                W1.C_2 options = (W1.C_2) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(options, "$this$navigate");
                String route = (String) captured;
                // With the flag the current screen stays under the new one; without it (the
                // connecting and loading screens) it is popped: popUpTo(route) { inclusive = true }.
                if (route != null && !flag) {
                    options.a(route, new SwitchMapper(11));
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new UnsupportedOperationException("PredicateLambda kind " + kind);
        }
    }
}
