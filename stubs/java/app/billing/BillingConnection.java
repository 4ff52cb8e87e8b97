// Stand-in for com.android.billingclient.api.BillingClientImpl (Play Billing, not served) under the long member names the
// setup-timeout task uses (connectionState, service, logEvent); extends P3.a_2, the billing client stand-in, which does
// the work (billing answers unpaid).
package app.billing;

import android.content.Context;

import com.google.android.gms.internal.play_billing.B0;

public class BillingConnection extends P3.a_2 {
    public int connectionState;
    public Object service;

    public BillingConnection(Object pendingPurchasesParams, Context context, P3.PurchasesUpdatedListener listener) {
        super(pendingPurchasesParams, context, listener);
    }

    public void logEvent(B0 event) {
        h(event);
    }
}
