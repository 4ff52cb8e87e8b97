// Stand-in for the billing library's table of ready-made BillingResults (Play Billing, not served) under the name the
// decompiled code uses: the one the code reads, the service timeout (as P3.t_2.k).
package app.billing;

public final class BillingStatuses {
    public static final BillingStatus timeout = new BillingStatus(-3, "Timeout communicating with service.");

    private BillingStatuses() {
    }
}
