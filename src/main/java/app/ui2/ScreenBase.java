/*
 * Base class for screens whose three composable entry points share one shape. Each calls
 * composer.W with its own constant key, and calls composer.P() only when bit 0 of changed is clear
 * and composer.B() returns true. Then, if composer.v() returns a non-null scope, it stores in
 * scope.d a lambda capturing this screen and changed. Subclasses provide render and
 * renderWithNavigator.
 */
package app.ui2;

import app.ui.ScreenLambda2;
import subscription.PurchaseViewModel;

/**
 * name is the runtime subclass's simple name, not ScreenBase.
 */
public abstract class ScreenBase {
    public final String name = getClass().getSimpleName();

    /**
     * Fails fast through Intrinsics.checkNotNullParameter when navigator is null; state is passed through unchecked.
     */
    public final void Actions(PurchaseViewModel state, ScreenNavigator navigator, R.q_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigator, "navigator");
        composer.W(1451974803);
        // Example: changed 1 has bit 0 set, so P() is skipped without calling B(). With changed 0
        // or 2, B() decides.
        if ((changed & 1) == 0 && composer.B()) {
            composer.P();
        }
        // registers the block that re-runs this composable on recomposition
        R.n0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ScreenLambda2(this, state, navigator, changed, 3);
        }
    }

    public final void ScreenBody(R.q_2 composer, int changed) {
        composer.W(829529324);
        if ((changed & 1) == 0 && composer.B()) {
            composer.P();
        }
        R.n0_2 scope = composer.v();
        if (scope != null) {
            // The final 1 here and the 0 in ScreenFrame tell the two ScreenLambda1 instances
            // apart.
            scope.d = new ScreenLambda1(this, changed, 1);
        }
    }

    public final void ScreenFrame(R.q_2 composer, int changed) {
        composer.W(1389898413);
        if ((changed & 1) == 0 && composer.B()) {
            composer.P();
        }
        R.n0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ScreenLambda1(this, changed, 0);
        }
    }

    public abstract void render(Object item, ScreenNavigator navigator, R.q_2 composer, int changed);

    public abstract void renderWithNavigator(PurchaseViewModel state, ScreenNavigator navigator, R.q_2 composer, int changed);
}
