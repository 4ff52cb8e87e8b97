// Stand-in for an internal class of Google Analytics for Firebase (measurement; not served, analytics keeps
// everything in memory and sends nothing) under the name the decompiled code uses: the evaluator's undefined value
// (sorted after every other value).
package com.google.android.gms.internal.measurement;

public class u_2 implements o_2 {
    @Override
    public String j() {
        return "undefined";
    }
}
