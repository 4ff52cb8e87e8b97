// Stand-in for com.android.billingclient.api.BillingFlowParams.ProductDetailsParams.Builder under
// the name the decompiled code uses: B the ProductDetails (P3.h_2), C the offer token.
package com.google.android.gms.internal.measurement;

public final class I1_2 {
    public final int kind;
    public Object B;
    public Object C;

    public I1_2(int kind) {
        this.kind = kind;
    }

    /** Holds its owner in B (the editor's UiDispatcher keeps one as its callbacks). */
    public I1_2(Object owner) {
        this.kind = 0;
        this.B = owner;
    }
}
