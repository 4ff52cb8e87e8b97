// Stand-in for com.android.billingclient.api.BillingResult under the name the decompiled code uses:
// b is the response code (0 OK, 1 user canceled, 3 billing unavailable, -1 service disconnected ...). Its results
// pass as app.billing.BillingResponse too, the other name.
package P3;

public class BillingResult extends app.billing.BillingResponse {
    public final int b;
    public final String c;

    public BillingResult(int responseCode, String debugMessage) {
        this.b = responseCode;
        this.c = debugMessage;
    }

    /** getResponseCode. */
    public int getResponseCode() {
        return b;
    }
}
