// Stand-in for com.android.billingclient.api.BillingClientImpl under the name the decompiled code uses.
// Plain stand-in that answers unpaid: it connects at once to no store, and a query for purchases
// answers OK with no purchase, unless a test's own call has added one.
package P3;

import android.content.Context;
import billing.BillingParams;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.Purchase;
import java.util.ArrayList;
import java.util.List;

public class a_2 {
    private static final List<Purchase> testPurchases = new ArrayList<>();
    public final Context context;
    public final PurchasesUpdatedListener listener;
    private boolean connected;

    public a_2(Object pendingPurchasesParams, Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** For tests only: a purchase that later queries of its product type report. */
    public static void addTestPurchase(Purchase purchase) {
        testPurchases.add(purchase);
    }

    /** startConnection. */
    public void startConnection(BillingClientStateListener stateListener) {
        connected = true;
        stateListener.onBillingSetupFinished(t_2.a);
    }

    /** isReady. */
    public boolean a() {
        return connected;
    }

    /** queryPurchasesAsync. */
    public void b(BillingParams params, PurchasesResponseListener responseListener) {
        if (!connected) {
            responseListener.onQueryPurchasesResponse(t_2.j, new ArrayList<>());
            return;
        }
        List<Purchase> found = new ArrayList<>();
        for (Purchase purchase : testPurchases) {
            if (purchase.productType().equals(params.productType)) {
                found.add(purchase);
            }
        }
        responseListener.onQueryPurchasesResponse(t_2.a, found);
    }
}
