// Stand-in for the billing library's table of ready-made BillingResults under the name the decompiled
// code uses; the letters keep the decompiled names.
package P3;

import app.billing.BillingOutcome;

public final class t_2 {
    public static final d_2 a = a(0, "");
    public static final d_2 b = a(2, "Billing service unavailable on device.");
    public static final d_2 f = a(5, "Invalid product details params.");
    public static final d_2 g = a(5, "Invalid purchase token.");
    public static final d_2 j = a(-1, "Service connection is disconnected.");
    public static final d_2 k = a(-3, "Timeout communicating with service.");
    public static final d_2 l = a(-2, "Client does not support subscriptions.");
    public static final d_2 m = a(-2, "Client does not support subscriptions update.");
    public static final d_2 n = a(-2, "Client does not support multi-item purchases.");
    public static final d_2 o = a(6, "An internal error occurred.");
    public static final d_2 q = a(3, "Billing is not available on this device.");

    private t_2() {
    }

    public static d_2 a(int responseCode, String debugMessage) {
        return new BillingOutcome(responseCode, debugMessage);
    }
}
