// Stand-in for the billing client's setup-timeout task (Play Billing, not served) under the name the decompiled code uses:
// the client and the listener the result goes to.
package app.billing;

public class SetupTimeoutTask {
    public final BillingConnection client;
    public final com.android.billingclient.api.BillingClientStateListener listener;

    public SetupTimeoutTask(BillingConnection client, com.android.billingclient.api.BillingClientStateListener listener) {
        this.client = client;
        this.listener = listener;
    }

    public void deliverResult(BillingStatus result) {
        if (listener != null) {
            listener.onBillingSetupFinished(result);
        }
    }
}
