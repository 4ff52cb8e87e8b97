// Stand-in for com.android.billingclient.api.PendingPurchasesParams under the name the decompiled
// code uses (handed to the billing client, P3.a_2, which keeps it as its field t).
package X5;

public final class c_2 {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }
}
