// Stand-in for an internal class of Google Analytics for Firebase (measurement; not served, analytics keeps
// everything in memory and sends nothing) under the name the decompiled code uses: the evaluator's checks; f requires a scope, a cuts a number to an integer.
package com.google.android.gms.internal.measurement;

public final class O_2 {
    private O_2() {
    }

    /** The number cut to an integer towards zero; NaN gives 0, infinities and zeros stay as they are. */
    public static double a(double value) {
        if (Double.isNaN(value)) {
            return 0.0;
        }
        if (Double.isInfinite(value) || value == 0.0) {
            return value;
        }
        return Math.signum(value) * Math.floor(Math.abs(value));
    }

    public static void f(Object scope) {
        if (scope == null) {
            throw new NullPointerException("scope");
        }
    }
}
