/*
 * Callback that calls one of two SubscriptionPlans methods again with the arguments captured when
 * it was built. index 0 calls SubscriptionScreen and any other value calls SubscriptionContent.
 * Both pass the stored changedFlags with bit 0 set, through R.r_2.W.
 */
package subscription;

import app.ui2.ScreenNavigator;

public final class SubscriptionScreenLambda implements f7.e_2 {
    /**
     * Selector taken from the constructor's arity argument. SubscriptionPlans passes 0 and 1.
     */
    public final int index;
    public final SubscriptionPlans receiver;
    public final PurchaseViewModel viewModel;
    public final ScreenNavigator navigator;
    /**
     * The caller's original $changed, not the computed $dirty value.
     */
    public final int changedFlags;

    public SubscriptionScreenLambda(SubscriptionPlans receiver, PurchaseViewModel viewModel, ScreenNavigator navigator, int changedFlags,
            int arity) {
        this.index = arity;
        this.receiver = receiver;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        int index = this.index;
        R.q_2 composer = (R.q_2) p1;
        ((Integer) p2).intValue();
        // The default branch covers every index other than 0, so any such value runs
        // SubscriptionContent.
        switch (index) {
            case 0:
                {
                    final SubscriptionPlans $tmp0_rcvr = receiver;
                    g7.j_2.f("$tmp0_rcvr", $tmp0_rcvr);
                    final PurchaseViewModel viewModel = this.viewModel;
                    g7.j_2.f("$viewModel", viewModel);
                    final ScreenNavigator navigator = this.navigator;
                    g7.j_2.f("$navigator", navigator);
                    $tmp0_rcvr.SubscriptionScreen(viewModel, navigator, composer, R.r_2.W(this.changedFlags | 1));
                    return kotlin.Unit.INSTANCE;
                }

            default:
                {
                    final SubscriptionPlans $tmp0_rcvr2 = receiver;
                    g7.j_2.f("$tmp0_rcvr", $tmp0_rcvr2);
                    final PurchaseViewModel viewModel = this.viewModel;
                    g7.j_2.f("$viewModel", viewModel);
                    final ScreenNavigator navigator = this.navigator;
                    g7.j_2.f("$navigator", navigator);
                    $tmp0_rcvr2.SubscriptionContent(viewModel, navigator, composer, R.r_2.W(this.changedFlags | 1));
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
