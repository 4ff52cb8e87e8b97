// Stand-in for an internal class of Google Analytics for Firebase (measurement; not served, analytics keeps
// everything in memory and sends nothing) under the name the decompiled code uses: a flags supplier (B: the singleton; get()
// hands out the flag set W3_2).
package com.google.android.gms.internal.measurement;

public final class U3_2 {
    public static final U3_2 B = new U3_2();

    public Object get() {
        return new W3_2();
    }
}
