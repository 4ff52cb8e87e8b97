// Stand-in for an internal class of Google Analytics for Firebase (measurement; not served, analytics keeps
// everything in memory and sends nothing) under the name the decompiled code uses: the initialization parameters the
// measurement service starts with (B first-open time, C whether data collection is on, D, E and F the app's ids, G
// the extras, H the app version).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class b0_2 {
    public final long B;
    public final boolean C;
    public final String D;
    public final String E;
    public final String F;
    public final Bundle G;
    public final String H;

    public b0_2(long B, boolean C, String D, String E, String F, Bundle G, String H) {
        this.B = B;
        this.C = C;
        this.D = D;
        this.E = E;
        this.F = F;
        this.G = G;
        this.H = H;
    }
}
