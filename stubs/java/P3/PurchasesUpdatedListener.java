// Stand-in for com.android.billingclient.api.PurchasesUpdatedListener under the name the code uses.
package P3;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List list);
}
