// Stand-in for an internal class of Google Analytics for Firebase (measurement; not served, analytics keeps
// everything in memory and sends nothing) under the name the decompiled code uses: a flag set (u3_2): its flags
// (MeasurementFlag), all at their defaults: "" / 0 / false (the callers give no other type).
package com.google.android.gms.internal.measurement;

public final class x3_2 implements u3_2 {
    public static final MeasurementFlag<Object> b = new MeasurementFlag<>(Boolean.FALSE);
    public static final MeasurementFlag<Object> c = new MeasurementFlag<>(Boolean.FALSE);
}
