// Stand-in for com.android.billingclient.api.BillingFlowParams under the name the decompiled code
// uses: a_3 the "package name given" flag, b isOfferPersonalized, c obfuscated account id,
// d obfuscated profile id, e the SubscriptionUpdateParams (E.N), f the ProductDetailsParams list
// (play_billing.e_2), g the old SkuDetails list.
package L7;

public final class e_2 {
    public boolean a_3;
    public boolean b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
}
