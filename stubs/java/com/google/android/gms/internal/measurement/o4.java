// Stand-in for an internal class of Google Analytics for Firebase (measurement; not served, analytics keeps
// everything in memory and sends nothing) under the name the decompiled code uses: a flag set (p4): its flags
// (MeasurementFlag), all at their defaults: "" / 0 / false (the callers give no other type).
package com.google.android.gms.internal.measurement;

public final class o4 implements p4 {
    public static final MeasurementFlag<Object> a = new MeasurementFlag<>(Boolean.FALSE);
}
