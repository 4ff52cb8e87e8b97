// Stand-in for com.android.billingclient.api.BillingResult (Play Billing, not served) under the name the decompiled code
// uses; extends app.billing.BillingOutcome, the end of that class's chain of names, which does the work.
package app.billing;

public class BillingStatus extends BillingOutcome {
    public BillingStatus(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
