// Stand-in for com.android.billingclient.api.BillingClientImpl under the name the decompiled code uses.
// Plain stand-in that answers unpaid: it connects at once to no store, and a query for purchases
// answers OK with no purchase, unless a test's own call has added one. The store supports no feature
// (i, k, l, m, n, o, p, u false), so a purchase or acknowledgement ends in a failure result; logged
// failure events stay in memory (loggedEvents) and nothing is sent.
package P3;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import billing.BillingParams;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.android.gms.internal.play_billing.B0;
import com.google.android.gms.internal.play_billing.o_2;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class a_2 extends com.android.billingclient.api.BillingClient {
    private static final List<Purchase> testPurchases = new ArrayList<>();
    public final Context context;
    public final PurchasesUpdatedListener listener;
    /** The library version sent with store calls. */
    public final String b = "stand-in";
    /** The UI-thread handler. */
    public final Handler c;
    /** The broadcast manager that holds the purchase-update receiver. */
    public final BroadcastManager d;
    public final Context e;
    /** Feature support of the store: subscriptions, extra params, acknowledge/pending, offer tokens,
     * package names, multi-item, ProductDetails, alternative billing. No store: none. */
    public boolean i, k, l, m, n, o, p, u;
    /** The pending-purchases params. */
    public final Object t;
    public final List<B0> loggedEvents = new ArrayList<>();
    private ExecutorService executor;
    private boolean connected;

    public a_2(Object pendingPurchasesParams, Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.e = context;
        this.listener = listener;
        this.t = pendingPurchasesParams;
        Looper main = Looper.getMainLooper();
        this.c = main == null ? null : new Handler(main);
        this.d = new BroadcastManager(listener == null ? null : new k_2(listener));
    }

    /** For tests only: a purchase that later queries of its product type report. */
    public static void addTestPurchase(Purchase purchase) {
        testPurchases.add(purchase);
    }

    /** For tests only: forgets the purchases added, so the store answers unpaid again. */
    public static void clearTestPurchases() {
        testPurchases.clear();
    }

    /** startConnection. */
    public void startConnection(BillingClientStateListener stateListener) {
        connected = true;
        stateListener.onBillingSetupFinished(t_2.a);
    }

    /** startConnection under its short name. */
    public void c(BillingClientStateListener stateListener) {
        startConnection(stateListener);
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

    /** queryProductDetailsAsync: there is no store, so no product is found. */
    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        listener.onProductDetailsResponse(connected ? t_2.a : t_2.j, new ArrayList<>());
    }

    /** The handler of the calling thread, or the UI-thread handler. */
    public Handler d() {
        return Looper.myLooper() == null ? c : new Handler(Looper.myLooper());
    }

    /** Hands a purchase-flow result to the purchases-updated listener. */
    public void e(BillingResult result) {
        if (listener == null) {
            return;
        }
        if (c == null || Looper.myLooper() == c.getLooper()) {
            listener.onPurchasesUpdated(result, null);
        } else {
            c.post(() -> listener.onPurchasesUpdated(result, null));
        }
    }

    /** The result for a call that could not be scheduled. */
    public BillingResult f() {
        return connected ? t_2.o : t_2.j;
    }

    /** Runs a store call in the background; past the timeout it is cancelled and onTimeout runs. */
    public Future<?> g(Callable<?> task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        try {
            if (executor == null) {
                executor = Executors.newSingleThreadExecutor(runnable -> {
                    Thread thread = new Thread(runnable, "BillingClient");
                    thread.setDaemon(true);
                    return thread;
                });
            }
            Future<?> future = executor.submit(task);
            if (handler != null) {
                handler.postDelayed(() -> {
                    if (!future.isDone() && !future.isCancelled()) {
                        future.cancel(true);
                        o_2.e("BillingClient", "Async task is taking too long, cancel it!");
                        if (onTimeout != null) {
                            onTimeout.run();
                        }
                    }
                }, (long) (timeoutMillis * 0.95));
            }
            return future;
        } catch (Exception ex) {
            o_2.f("BillingClient", "Async task throws exception!", ex);
            return null;
        }
    }

    /** Logs a failure event: kept in memory, sent nowhere. */
    public void h(B0 event) {
        loggedEvents.add(event);
    }

    /** The reply a store call gets here: billing unavailable. */
    static Bundle noStoreReply() {
        Bundle reply = new Bundle();
        reply.putInt("RESPONSE_CODE", 3);
        reply.putString("DEBUG_MESSAGE", t_2.q.c);
        return reply;
    }

    /** The library's broadcast manager: C is the registered purchase-update receiver. */
    public static final class BroadcastManager {
        public final k_2 C;

        BroadcastManager(k_2 receiver) {
            this.C = receiver;
        }
    }
}
