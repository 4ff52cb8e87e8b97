// Stand-in for an internal class of Google Analytics for Firebase (measurement; not served, analytics keeps
// everything in memory and sends nothing) under the name the decompiled code uses: the failure to reach the Gservices provider.
package com.google.android.gms.internal.measurement;

public class C1_2 extends Exception {
    public C1_2(String message) {
        super(message);
    }
}
