// Stand-in for com.android.billingclient.api.PurchasesResponseListener under the name the decompiled
// code uses (its method named onResult).
package app.billing;

import java.util.List;

public interface PurchasesResultListener extends P3.PurchasesResponseListener {
    void onResult(BillingOutcome billingResult, List list);

    @Override
    default void onQueryPurchasesResponse(P3.BillingResult billingResult, List list) {
        onResult((BillingOutcome) billingResult, list);
    }
}
