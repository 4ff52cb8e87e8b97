// Stand-in for com.android.billingclient.api.PurchasesResponseListener under the name the code uses.
package P3;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List list);
}
