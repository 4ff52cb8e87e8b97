/*
 * Re-invocation callback that OfferScreen stores on an ended restart group; it keeps the same
 * arguments and calls back into whichever composable registered it.
 */
package subscription;

import app.ui2.ScreenNavigator;

import f7.Function2;

import kotlin.Unit;

public final class OfferRestartLambda implements Function2 {
    /**
     * A value of 0 replays OfferNavigatorContent, and any other value replays OfferContent, which
     * registers itself with 1.
     */
    public final int variant;
    public final OfferScreen screen;
    public final PurchaseViewModel viewModel;
    public final ScreenNavigator navigator;
    /**
     * The i value the composable first received, kept so that a replay starts from the same bits.
     */
    public final int changed;

    public OfferRestartLambda(OfferScreen offerContent, PurchaseViewModel purchaseViewModel, ScreenNavigator screenNavigator, int i, int i2) {
        this.variant = i2;
        this.screen = offerContent;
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
                    OfferScreen offerScreen = this.screen;
                    PurchaseViewModel purchaseViewModel = this.viewModel;
                    ScreenNavigator screenNavigator = this.navigator;
                    // The lowest bit is forced on before R.r_2.W, so a stored 0 is passed as W(1)
                    // and a stored 18 as W(19).
                    offerScreen.OfferNavigatorContent(purchaseViewModel, screenNavigator, composer, R.r_2.W(this.changed | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    OfferScreen offerScreen = this.screen;
                    PurchaseViewModel purchaseViewModel = this.viewModel;
                    ScreenNavigator screenNavigator = this.navigator;
                    offerScreen.OfferContent(purchaseViewModel, screenNavigator, composer, R.r_2.W(this.changed | 1));
                    return Unit.INSTANCE;
                }
        }
    }
}
