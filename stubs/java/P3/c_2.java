// Stand-in for com.android.billingclient.api.BillingFlowParams.ProductDetailsParams under the name
// the decompiled code uses: a the ProductDetails, b the offer token.
package P3;

import com.google.android.gms.internal.measurement.I1_2;

public final class c_2 {
    public final h_2 a;
    public final String b;

    public c_2(I1_2 builder) {
        this.a = (h_2) builder.B;
        this.b = (String) builder.C;
    }
}
