package app.dispatch;

/**
 * Options block that ScreenNavigator.navigateToScreen hands to navigate (kind 1): with a current
 * route, the entries above it are popped, and the route itself too when the flag is set. Kind 0 is
 * the span-run filter that SpanApplier builds; it is not written yet.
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
                g7.j_2.f("$this$navigate", options);
                String route = (String) captured;
                // Without a current route nothing is popped and the new screen goes on top.
                if (route != null) {
                    options.a(route, new PopUpToInclusive(flag));
                }
                return R6.j_2.a;
            }
            default:
                throw new UnsupportedOperationException("PredicateLambda kind " + kind);
        }
    }

    /** popUpTo block: sets inclusive to the captured flag. */
    static final class PopUpToInclusive implements f7.c_2 {
        final boolean inclusive;

        PopUpToInclusive(boolean inclusive) {
            this.inclusive = inclusive;
        }

        @Override
        public final Object l(Object arg) {
            ((W1.G_2) arg).a = inclusive;
            return R6.j_2.a;
        }
    }
}
