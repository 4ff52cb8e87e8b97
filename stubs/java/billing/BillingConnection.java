// Stand-in for com.android.billingclient.api.BillingClient under the name the decompiled code uses
// (BillingClientImpl built with a listener, a context and pending-purchase params); connect is
// startConnection. See P3.a_2: it answers unpaid.
package billing;

import android.content.Context;
import com.android.billingclient.api.BillingClientStateListener;

public final class BillingConnection extends P3.a_2 {
    public BillingConnection(Object pendingPurchasesParams, Context context, P3.PurchasesUpdatedListener listener) {
        super(pendingPurchasesParams, context, listener);
    }

    public void connect(BillingClientStateListener stateListener) {
        startConnection(stateListener);
    }
}
