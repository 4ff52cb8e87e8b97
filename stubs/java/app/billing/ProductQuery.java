// Stand-in for QueryProductDetailsParams.Product (Play Billing, not served) under the name the decompiled code uses.
package app.billing;

public class ProductQuery {
    public final String productType;

    public ProductQuery(String productType) {
        this.productType = productType;
    }
}
