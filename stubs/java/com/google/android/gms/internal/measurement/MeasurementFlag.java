// Stand-in for an internal class of Google Analytics for Firebase (measurement; not served, analytics keeps
// everything in memory and sends nothing) under the name the decompiled code uses: a phenotype flag (a = get);
// no server is asked, so every flag keeps its default.
package com.google.android.gms.internal.measurement;

public final class MeasurementFlag<T> {
    private final T value;

    public MeasurementFlag(T value) {
        this.value = value;
    }

    /** The flag's value; here always its default (no flag service is asked). */
    public T a() {
        return this.value;
    }
}
