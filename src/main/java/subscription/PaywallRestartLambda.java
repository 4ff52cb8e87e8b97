/*
 * Re-invocation callback that PaywallScreen2 stores on an ended restart group, replaying the
 * composable with the captured view model, navigator and original i.
 */
package subscription;

import app.ui2.ScreenNavigator;

import f7.Function2;

import kotlin.Unit;

public final class PaywallRestartLambda implements Function2 {
    /**
     * A value of 0 replays NavigatorContent, and every other value replays PaywallContent.
     */
    public final int variant;
    public final PaywallScreen2 screen;
    public final PurchaseViewModel viewModel;
    public final ScreenNavigator navigator;
    public final int changed;

    /**
     * The argument order differs from the field order: i becomes changed and i2 becomes variant.
     */
    public PaywallRestartLambda(PaywallScreen2 paywallContent, PurchaseViewModel purchaseViewModel, ScreenNavigator screenNavigator, int i, int i2) {
        this.variant = i2;
        this.screen = paywallContent;
        this.viewModel = purchaseViewModel;
        this.navigator = screenNavigator;
        this.changed = i;
    }

    @Override // f7.Function2
    public final Object invoke(Object p0, Object p1) {
        int variant = this.variant;
        R.q_2 composer = (R.q_2) p0;
        switch (variant) {
            case 0:
                {
                    PaywallScreen2 paywallScreen2 = this.screen;
                    PurchaseViewModel purchaseViewModel = this.viewModel;
                    ScreenNavigator screenNavigator = this.navigator;
                    // The lowest bit of the stored i is forced on before R.r_2.W, so 16 is passed
                    // as W(17).
                    paywallScreen2.NavigatorContent(purchaseViewModel, screenNavigator, composer, R.r_2.W(this.changed | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    PaywallScreen2 paywallScreen2 = this.screen;
                    PurchaseViewModel purchaseViewModel = this.viewModel;
                    ScreenNavigator screenNavigator = this.navigator;
                    paywallScreen2.PaywallContent(purchaseViewModel, screenNavigator, composer, R.r_2.W(this.changed | 1));
                    return Unit.INSTANCE;
                }
        }
    }
}
