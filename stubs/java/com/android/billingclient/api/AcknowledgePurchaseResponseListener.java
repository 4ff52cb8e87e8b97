// Stand-in for com.android.billingclient.api.AcknowledgePurchaseResponseListener (Play Billing, not
// served), its method under the name the decompiled code uses.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledge(P3.BillingResult billingResult);
}
