// Stand-in for com.android.billingclient.api.BillingResult (Play Billing, not served) under the name the decompiled code
// uses; billing answers unpaid. Hands on to P3.BillingResult, which does the work and passes as this name.
package app.billing;

public class BillingResponse {
}
