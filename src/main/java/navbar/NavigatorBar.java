package navbar;

import app.ui2.ScreenNavigator;

/**
 * The bar over the subscription screens (each screen's navigator slot): the first commit's back
 * arrow (ComposeUiContent kind 11), which goes back a screen and, from the first one, leaves them
 * through the navigator's onBack.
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
            new app.ui.ComposeUiContent(11, navigator).invoke(composer, 0);
        }
        R.n0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new app.ui.UpdateScopeLambda(changed, 17, navigator);
        }
    }
}
