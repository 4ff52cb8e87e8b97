// Stand-in for com.android.billingclient.api.BillingFlowParams.SubscriptionUpdateParams under the
// name the decompiled code uses (subscription.PurchaseViewModel builds one with no old purchase):
// c is the old purchase token, b the replacement mode, d the original external transaction id.
// app.db.sqlite.OpenHelperConfig only stores a value of this type and no caller builds one.
package E;

public final class N {
    public String c;
    public int b;
    public String d;

    public N(char unused, int kind) {
    }
}
