// Stand-in for an internal class of Google Analytics for Firebase (measurement; not served, analytics keeps
// everything in memory and sends nothing) under the name the decompiled code uses: a flags supplier (B: the singleton; get()
// hands out the flag set a3_2).
package com.google.android.gms.internal.measurement;

public final class Y2_2 {
    public static final Y2_2 B = new Y2_2();

    public Object get() {
        return new a3_2();
    }
}
