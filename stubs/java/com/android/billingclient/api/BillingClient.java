// Stand-in for com.android.billingclient.api.BillingClient (Play Billing, not served): the client type that
// the billing stand-in P3.a_2 (BillingClientImpl) extends, the constants the Kotlin files read, and the
// product-details query that billing-ktx's queryProductDetails waits on.
package com.android.billingclient.api;

public abstract class BillingClient {
    /** Asks the store for the details of the listed products; the listener gets the answer. */
    public abstract void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener);

    /** BillingClient.ProductType. */
    public static final class ProductType {
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    /** BillingClient.BillingResponseCode. */
    public static final class BillingResponseCode {
        public static final int OK = 0;

        private BillingResponseCode() {
        }
    }
}
