// Stand-in for com.android.billingclient.api.BillingResult under the name the decompiled code uses.
package P3;

public class d_2 extends BillingResult {
    public d_2(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
