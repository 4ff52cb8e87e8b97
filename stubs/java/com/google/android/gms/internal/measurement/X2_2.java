// Stand-in for an internal class of Google Analytics for Firebase (measurement; not served, analytics keeps
// everything in memory and sends nothing) under the name the decompiled code uses: a flags supplier (B: the singleton; get()
// hands out the flag set Z2_2).
package com.google.android.gms.internal.measurement;

public final class X2_2 {
    public static final X2_2 B = new X2_2();

    public Object get() {
        return new Z2_2();
    }
}
