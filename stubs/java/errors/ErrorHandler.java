// Stand-in, under the name the decompiled code uses, for the purchases-updated callback that the
// start activity hands to its billing client (a merged lambda, variant 16); the purchase check at
// start only queries purchases, so updates are not acted on.
package errors;

import java.util.List;

public final class ErrorHandler implements P3.PurchasesUpdatedListener {
    public final int variant;

    public ErrorHandler(int variant) {
        this.variant = variant;
    }

    @Override
    public void onPurchasesUpdated(P3.BillingResult billingResult, List list) {
    }
}
