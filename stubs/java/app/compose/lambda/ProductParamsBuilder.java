// Stand-in for com.android.billingclient.api.QueryProductDetailsParams.Builder as the billing library's
// internals read it, under the name the decompiled code uses (Play Billing, not served): the products a
// product-details query asks about.
package app.compose.lambda;

import com.google.android.gms.internal.play_billing.e_2;

public final class ProductParamsBuilder {
    public e_2 productList;
}
