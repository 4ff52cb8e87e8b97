/*
 * Handles a purchase query response by checking whether any returned id is one of the configured
 * skus. A match marks the subscription and reports true. With no match it either starts a second
 * query for inapp purchases and passes the callback to a CompositeTask, or stores has_subscription
 * as false and reports false.
 */
package subscription;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import P3.BillingResult;
import P3.PurchasesResponseListener;

import app.holder.CompositeTask;

import billing.BillingParams;

import archive.ArchiveSearch;

import f7.Function1;

import inappreview.ClassPathEntry;

import store.PurchaseStore;

public final class PurchaseHistoryListener implements PurchasesResponseListener {
    public final Context context;
    public final Function1 callback;
    public final boolean checkInApp;
    /**
     * The ids that count as a subscription; membership is tested with List.contains.
     */
    public final List skus;
    public final P3.a_2 billingClient;

    public PurchaseHistoryListener(Context context, Function1 function1, boolean z, List list, P3.a_2 billingClient) {
        this.context = context;
        this.callback = function1;
        this.checkInApp = z;
        this.skus = list;
        this.billingClient = billingClient;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        Context context = this.context;
        Function1 function1 = this.callback;
        List list2 = this.skus;
        P3.a_2 billingClient = this.billingClient;
        // Any non-zero response code returns without invoking the callback.
        if (billingResult.b == 0) {
            ArrayList arrayList = new ArrayList<>();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                S6.w_2.M0(arrayList, ((Purchase) it.next()).a());
            }
            Iterator it2 = arrayList.iterator();
            Boolean valueOf;
            // The loop stops at the first id found in skus. With skus [a] and ids [b, a], b
            // misses, then a marks the subscription and the callback gets true. An empty id list
            // goes straight to the no-match branch.
            while (true) {
                if (!it2.hasNext()) {
                    if (this.checkInApp) {
                        // No subscription found; look at one-time purchases next.
                        ClassPathEntry classPathEntry = new ClassPathEntry(2);
                        classPathEntry.root = "inapp";
                        // Here function1 is handed to the CompositeTask rather than invoked, so
                        // this path returns without a result.
                        billingClient.b(new BillingParams(classPathEntry), new CompositeTask(context, 9, function1));
                        return;
                    }
                    SharedPreferences preferences = ArchiveSearch.getPreferences(context);
                    SharedPreferences.Editor editorEdit = preferences.edit();
                    // The stored flag is cleared under this key before false is reported.
                    editorEdit.putBoolean("com.daltalin.vault.key.has_subscription", false);
                    editorEdit.apply();
                    valueOf = Boolean.FALSE;
                    break;
                }
                if (list2.contains((String) it2.next())) {
                    PurchaseStore.markSubscribed(context);
                    valueOf = Boolean.TRUE;
                    break;
                }
            }
            function1.invoke(valueOf);
        }
    }
}
