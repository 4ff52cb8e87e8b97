// Stand-in for the billing library's event-logging helper (Play Billing, not served) under the name the decompiled code
// uses; the work is done by P3.r_2 (the same helper under its other name).
package app.billing;

import com.google.android.gms.internal.play_billing.B0;

public final class BillingEvents {
    private BillingEvents() {
    }

    public static B0 create(int reason, int operation, BillingStatus result) {
        return P3.r_2.a(reason, operation, result);
    }
}
