package navbar;

import app.ui2.ScreenNavigator;

/**
 * The bar over the subscription screens (each screen's navigator slot): a back arrow that leaves
 * them through the navigator's onBack.
 */
public final class NavigatorBar {
    private NavigatorBar() {
    }

    public static void show(ScreenNavigator navigator, R.q_2 composer, int changed) {
        composer.W(-1554110547);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.i(navigator) ? 4 : 2;
        }
        // Bits 0-1 equal to 2: the navigator is unchanged, so the bar may be skipped.
        if ((dirty & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            // Defaults 510: every parameter after onClick takes its default.
            app.fling.SurfaceComposable.IconButton(navigator.onBack, null, true, null, null, null, null, null, null,
                    Z.f.b(composer, 1902417229, BackIcon.INSTANCE), composer, 805306368, 510);
        }
        R.n0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new app.ui.UpdateScopeLambda(changed, 17, navigator);
        }
    }

    /** The icon button's content: the back arrow. */
    static final class BackIcon implements f7.e_2 {
        static final BackIcon INSTANCE = new BackIcon();

        @Override
        public Object h(Object composerArg, Object changedArg) {
            R.q_2 composer = (R.q_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                composer.P();
            } else {
                material.IconKit.icon(Q5.b_2.Q(), P7.l_2.O(composer, 2131886116), null, 0L, composer, 48, 12);
            }
            return R6.j_2.a;
        }
    }
}
