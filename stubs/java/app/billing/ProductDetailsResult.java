// Stand-in for com.android.billingclient.api.ProductDetailsResult (Play Billing ktx, not served) under the name the
// decompiled code uses.
package app.billing;

import java.util.List;

public class ProductDetailsResult {
    public final BillingResponse response;
    public final List<Object> details;

    public ProductDetailsResult(BillingResponse response, List<Object> details) {
        this.response = response;
        this.details = details;
    }
}
