// Stand-in for an internal class of Google Analytics for Firebase (measurement; not served, analytics keeps
// everything in memory and sends nothing) under the name the decompiled code uses: the evaluator's checks; f requires a scope.
package com.google.android.gms.internal.measurement;

public final class O_2 {
    private O_2() {
    }

    public static void f(Object scope) {
        if (scope == null) {
            throw new NullPointerException("scope");
        }
    }
}
