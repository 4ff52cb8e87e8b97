// Stand-in for an internal class of Google Analytics for Firebase (measurement; not served, analytics keeps
// everything in memory and sends nothing) under the name the decompiled code uses: a flag set (V2_2): its flags
// (MeasurementFlag), all at their defaults: "" / 0 / false (the callers give no other type).
package com.google.android.gms.internal.measurement;

public final class U2_2 implements V2_2 {
    public static final MeasurementFlag<String> i = new MeasurementFlag<>("");
    public static final MeasurementFlag<String> z = new MeasurementFlag<>("");
    public static final MeasurementFlag<String> Z = new MeasurementFlag<>("");
    public static final MeasurementFlag<String> e = new MeasurementFlag<>("");
    public static final MeasurementFlag<Long> R = new MeasurementFlag<>(0L);
    public static final MeasurementFlag<Long> M = new MeasurementFlag<>(0L);
    public static final MeasurementFlag<Long> U = new MeasurementFlag<>(0L);
    public static final MeasurementFlag<Long> N = new MeasurementFlag<>(0L);
    public static final MeasurementFlag<Long> L = new MeasurementFlag<>(0L);
}
