// Stand-in for two of the billing library's service calls under the name the decompiled code uses
// (the library merged them into one class; kind picks the call): kind 3 acknowledges a purchase,
// kind 2 asks the store for a buy intent. There is no store service here: the acknowledgement
// answers "billing unavailable" and the buy intent reply carries that code.
package P3;

import billing.BillingParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import java.util.concurrent.Callable;

public final class m_2 implements Callable<Object> {
    private final a_2 client;
    private final int kind;
    private final AcknowledgePurchaseResponseListener listener;

    public m_2(a_2 client, BillingParams params, AcknowledgePurchaseResponseListener listener, int kind) {
        this.client = client;
        this.listener = listener;
        this.kind = kind;
    }

    public m_2(a_2 client, String productId, String productType, int kind) {
        this.client = client;
        this.listener = null;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind == 3) {
            client.h(r_2.a(3, 3, t_2.q));
            listener.onAcknowledge(t_2.q);
            return null;
        }
        return a_2.noStoreReply();
    }
}
