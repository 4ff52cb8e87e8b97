/*
 * Turns purchase results into purchase-state updates for a PurchaseViewModel. onPurchasesUpdated
 * posts CANCELED for a cancel code and FAILED for a failed or empty result. For each returned
 * purchase it extracts the token and tries to have the view model's billing client acknowledge it.
 * The outcome, reported at once or later, reaches a fresh BillingUpdateListener's onAcknowledge,
 * which on a zero code records the subscription and posts PURCHASED.
 */
package subscription;

import android.text.TextUtils;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.Purchase;

import java.util.List;

import P3.BillingResult;
import P3.PurchasesUpdatedListener;

import timeouts.AckTimeoutTask;

import billing.BillingParams;

import json.JsonWrapper;

import store.PurchaseStore;

public final class BillingUpdateListener implements PurchasesUpdatedListener, AcknowledgePurchaseResponseListener {
    /**
     * Passed on to every per-purchase listener built in onPurchasesUpdated, so all of them post to
     * the same purchaseState.
     */
    public final PurchaseViewModel viewModel;

    public BillingUpdateListener(PurchaseViewModel purchaseViewModel) {
        this.viewModel = purchaseViewModel;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        PurchaseViewModel purchaseViewModel = this.viewModel;
        int responseCode = billingResult.b;
        androidx.lifecycle.D_2 purchaseState = purchaseViewModel.purchaseState;
        PunctuationStyles state;
        // Code 1 posts CANCELED, and code 0 with purchases acknowledges them and returns early.
        // Every other case, including code 0 with a null or empty list, falls through to FAILED.
        if (responseCode == 1) {
            state = PunctuationStyles.CANCELED;
        } else {
            if (responseCode == 0 && list != null && !list.isEmpty()) {
                for (Purchase purchase : (List<Purchase>) list) {
                    JsonWrapper json = purchase.c;
                    // The token is taken from the token field, then from purchaseToken, then falls
                    // back to the empty string; an empty token is rejected below with reason 26.
                    String token = json.optString("token", json.optString("purchaseToken", ""));
                    if (token == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    BillingParams params = new BillingParams(2);
                    params.token = token;
                    BillingUpdateListener listener = new BillingUpdateListener(purchaseViewModel);
                    P3.a_2 billingClient = purchaseViewModel.billingClient;
                    BillingResult result;
                    int reason;
                    // Three precondition checks each pick a result and a reason code without
                    // submitting anything: billingClient.a() false gives 2, an empty token gives
                    // 26 and billingClient.l false gives 27.
                    if (!billingClient.a()) {
                        result = P3.t_2.j;
                        reason = 2;
                    } else if (TextUtils.isEmpty(params.token)) {
                        com.google.android.gms.internal.play_billing.o_2.e("BillingClient",
                                "Please provide a valid purchase token.");
                        result = P3.t_2.g;
                        reason = 26;
                    } else if (!billingClient.l) {
                        result = P3.t_2.b;
                        reason = 27;
                    } else {
                        // Acknowledge in the background; the listener is told once it finishes or times out.
                        if (billingClient.g(new P3.m_2(billingClient, params, listener, 3), 30000L, new AckTimeoutTask(billingClient, 10, listener), billingClient.d()) != null) {
                            // Non-null means the request was accepted, so the immediate report
                            // below is skipped; a null return instead reports billingClient.f()
                            // with reason 25.
                            continue;
                        }
                        result = billingClient.f();
                        reason = 25;
                    }
                    // Every unsubmitted path logs its reason together with 3 and then notifies the
                    // listener at once; if that result's code is not 0, onAcknowledge leaves
                    // purchaseState unchanged.
                    billingClient.h(P3.r_2.a(reason, 3, result));
                    listener.onAcknowledge(result);
                }
                return;
            }
            state = PunctuationStyles.FAILED;
        }
        purchaseState.g(state);
    }

    @Override
    public void onAcknowledge(BillingResult billingResult) {
        PurchaseViewModel purchaseViewModel = this.viewModel;
        // Only a zero code counts, and the subscription is stored before PURCHASED is posted.
        if (billingResult.b == 0) {
            PurchaseStore.markSubscribed(purchaseViewModel.application);
            purchaseViewModel.purchaseState.g(PunctuationStyles.PURCHASED);
        }
    }
}
