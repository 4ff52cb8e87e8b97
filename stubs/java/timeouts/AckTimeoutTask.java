// Stand-in for the billing library's acknowledge-timeout task under the name the decompiled code uses:
// when an acknowledgement takes too long, the failure is logged (in memory) and the listener is told
// "timeout".
package timeouts;

import P3.a_2;
import P3.r_2;
import P3.t_2;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;

public final class AckTimeoutTask implements Runnable {
    private final a_2 client;
    private final AcknowledgePurchaseResponseListener listener;

    public AckTimeoutTask(a_2 client, int kind, AcknowledgePurchaseResponseListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        client.h(r_2.a(24, 3, t_2.k));
        listener.onAcknowledge(t_2.k);
    }
}
