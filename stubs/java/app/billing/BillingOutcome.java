// Stand-in for com.android.billingclient.api.BillingResult under the name the decompiled code uses;
// every result the billing stand-in hands out is one of these.
package app.billing;

public class BillingOutcome extends P3.d_2 {
    public final int responseCode;

    public BillingOutcome(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
        this.responseCode = responseCode;
    }
}
