// Stand-in for com.android.billingclient.api.BillingResult (Play Billing, not served) under the name the decompiled code
// uses; billing answers unpaid.
package app.billing;

public class BillingResponse {
}
