// Stand-in for the billing library's event-logging helper under the name the decompiled code uses:
// a(reason, operation, result) makes the API-failure event (play_billing.B0).
package P3;

import com.google.android.gms.internal.play_billing.B0;

public final class r_2 {
    private r_2() {
    }

    public static B0 a(int reason, int operation, BillingResult result) {
        return new B0(reason, operation, result.b, result.c);
    }
}
