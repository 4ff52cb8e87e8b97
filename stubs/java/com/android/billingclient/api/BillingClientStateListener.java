// Stand-in for com.android.billingclient.api.BillingClientStateListener (Play Billing, not served).
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(P3.BillingResult billingResult);

    void onBillingServiceDisconnected();
}
