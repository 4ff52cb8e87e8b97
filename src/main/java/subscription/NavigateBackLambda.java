/*
 * Step object that, when run, calls navigateToScreen(false) on the navigator it holds.
 * PaywallContent builds it for connection state ordinal 1.
 */
package subscription;

import app.ui2.ScreenNavigator;

public final class NavigateBackLambda extends Y6.i implements f7.e_2 {
    public final ScreenNavigator navigator;

    public NavigateBackLambda(ScreenNavigator navigator, W6.d_2 continuation) {
        super(2, continuation);
        this.navigator = navigator;
    }

    @Override
    public final W6.d_2 b(W6.d_2 continuation, Object obj) {
        return new NavigateBackLambda(this.navigator, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // Builds a fresh copy bound to the given continuation through b and runs it at once with
        // Unit, so each call works on its own instance.
        return ((NavigateBackLambda) b((W6.d_2) obj2, (x7.y_2) obj)).v(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object v(Object result) {
        B2.f.Y(result);
        this.navigator.navigateToScreen(false);
        return kotlin.Unit.INSTANCE;
    }
}
