// Stand-in for an internal class of Google Analytics for Firebase (measurement; not served, analytics keeps
// everything in memory and sends nothing) under the name the decompiled code uses: a flags supplier (B: the singleton; get()
// hands out the flag set i4_2).
package com.google.android.gms.internal.measurement;

public final class g4 {
    public static final g4 B = new g4();

    public Object get() {
        return new i4_2();
    }
}
