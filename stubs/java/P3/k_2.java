// Stand-in for the billing library's purchase-update broadcast receiver under the name the decompiled
// code uses: it holds the PurchasesUpdatedListener that purchase results go to.
package P3;

public final class k_2 {
    public final PurchasesUpdatedListener a;

    public k_2(PurchasesUpdatedListener listener) {
        this.a = listener;
    }
}
