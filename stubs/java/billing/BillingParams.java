// Stand-in for the billing library's parameter objects under the name the decompiled code uses:
// BillingParams(int) is AcknowledgePurchaseParams (token); BillingParams(builder) is
// QueryPurchasesParams (product type).
package billing;

public final class BillingParams {
    public String token;
    public String productType;

    public BillingParams(int kind) {
    }

    public BillingParams(inappreview.ClassPathEntry b) {
        productType = b.root;
    }
}
