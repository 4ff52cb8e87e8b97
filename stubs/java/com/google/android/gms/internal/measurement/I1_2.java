// Stand-in for com.android.billingclient.api.BillingFlowParams.ProductDetailsParams.Builder under
// the name the decompiled code uses: B the ProductDetails (P3.h_2), C the offer token. The shrinker merged other
// classes into it: androidx.cardview's CardViewDelegate (B the card background, C the CardView; I setShadowPadding).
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

    /** CardView's delegate: setShadowPadding(left, top, right, bottom) pads the card view (C) by its shadow. */
    public void I(int left, int top, int right, int bottom) {
        ((android.view.View) this.C).setPadding(left, top, right, bottom);
    }

    /** The resources of packageName as seen from context (its own when that package is not installed). */
    public static com.google.android.gms.oss.licenses.OssLicensesActivity.PackageResources K(android.content.Context context, String packageName) {
        try {
            return new com.google.android.gms.oss.licenses.OssLicensesActivity.PackageResources(
                    context.getPackageManager().getResourcesForApplication(packageName), packageName);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return new com.google.android.gms.oss.licenses.OssLicensesActivity.PackageResources(context.getResources(), context.getPackageName());
        }
    }
}
