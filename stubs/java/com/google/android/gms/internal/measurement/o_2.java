// Stand-in for an internal class of Google Analytics for Firebase (measurement; not served, analytics keeps
// everything in memory and sends nothing) under the name the decompiled code uses: a value of the measurement SDK's expression evaluator.
package com.google.android.gms.internal.measurement;

public interface o_2 {
    /** The value as a string. */
    default String j() {
        return String.valueOf(this);
    }

    /** The value as a number (NaN when it is none). */
    default Double f() {
        return Double.NaN;
    }
}
