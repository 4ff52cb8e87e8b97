// Stand-in for an internal class of Google Analytics for Firebase (measurement; not served, analytics keeps
// everything in memory and sends nothing) under the name the decompiled code uses: a flags supplier (B: the singleton; get()
// hands out the flag set o4).
package com.google.android.gms.internal.measurement;

public final class m4 {
    public static final m4 B = new m4();

    public Object get() {
        return new o4();
    }
}
