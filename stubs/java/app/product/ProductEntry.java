// Stand-in for com.android.billingclient.api.QueryProductDetailsParams.Product as the billing library's
// internals read it, under the name the decompiled code uses (Play Billing, not served): entryName() is the
// product type ("inapp" or "subs").
package app.product;

public final class ProductEntry {
    private final String productType;

    public ProductEntry(String productType) {
        this.productType = productType;
    }

    public String entryName() {
        return productType;
    }
}
