/*
 * Adapts a stored PaywallScreen, PurchaseViewModel and ScreenNavigator to a two-argument call,
 * with variant choosing whether PaywallFrame or PaywallContent runs for the given composer.
 */
package subscription;

import app.ui2.ScreenNavigator;

public final class ScreenLambda implements f7.e_2 {
    /**
     * 0 selects PaywallFrame; any other value selects PaywallContent.
     */
    public final int variant;
    public final PaywallScreen screen;
    public final PurchaseViewModel viewModel;
    public final ScreenNavigator navigator;
    /**
     * ORed with 1 and passed through R.r_2.W before reaching the screen method on each call.
     */
    public final int $$changed;

    public ScreenLambda(PaywallScreen paywallScreen, PurchaseViewModel purchaseViewModel, ScreenNavigator screenNavigator, int changed, int variant) {
        this.variant = variant;
        this.screen = paywallScreen;
        this.viewModel = purchaseViewModel;
        this.navigator = screenNavigator;
        this.$$changed = changed;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int variant = this.variant;
        R.q_2 composer = (R.q_2) obj;
        ((Integer) obj2).intValue();
        // Both branches pass the same three fields to g7.j_2.f under different label strings, call
        // the screen method with the composer and return kotlin.Unit.INSTANCE.
        switch (variant) {
            case 0:
                PaywallScreen paywallScreen = this.screen;
                g7.j_2.f("$tmp0_rcvr", paywallScreen);
                PurchaseViewModel purchaseViewModel = this.viewModel;
                g7.j_2.f("$viewModel", purchaseViewModel);
                ScreenNavigator screenNavigator = this.navigator;
                g7.j_2.f("$navigator", screenNavigator);
                paywallScreen.PaywallFrame(purchaseViewModel, screenNavigator, composer, R.r_2.W(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                PaywallScreen paywallScreen2 = this.screen;
                g7.j_2.f("$tmp3_rcvr", paywallScreen2);
                PurchaseViewModel purchaseViewModel2 = this.viewModel;
                g7.j_2.f("$viewModel", purchaseViewModel2);
                ScreenNavigator screenNavigator2 = this.navigator;
                g7.j_2.f("$navigator", screenNavigator2);
                paywallScreen2.PaywallContent(purchaseViewModel2, screenNavigator2, composer, R.r_2.W(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
