package support;

import android.content.Context;

import billing.BillingConnection;
import billing.BillingParams;

import com.android.billingclient.api.BillingClientStateListener;

import inappreview.ClassPathEntry;

import java.util.List;

import P3.BillingResult;

import subscription.PurchaseHistoryListener;

/**
 * The start-up purchase check: once the billing client is connected, the subscriptions are queried
 * and, when none of them covers one of the product ids, the one-time purchases. The callback gets
 * whether one was found.
 */
public final class LanguageSupport implements BillingClientStateListener {
    public final BillingConnection billingClient;
    public final Context context;
    public final f7.Function1 callback;
    public final List productIds;

    public LanguageSupport(BillingConnection billingClient, Context context, f7.Function1 callback, List productIds) {
        this.billingClient = billingClient;
        this.context = context;
        this.callback = callback;
        this.productIds = productIds;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        g7.j_2.f("billingResult", billingResult);
        // Without a connection the stored subscription flag is left as it is.
        if (billingResult.b == 0) {
            ClassPathEntry params = new ClassPathEntry(2);
            params.root = "subs";
            BillingConnection client = this.billingClient;
            client.b(new BillingParams(params), new PurchaseHistoryListener(this.context, this.callback, true, this.productIds, client));
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
    }
}
