// Stand-in for the analytics SDK client (measurement internal zzef) under the name the decompiled code uses
// (analytics is not rebuilt): its log tag (a), the registered event listeners as pairs of listener and
// wrapper (e), the measurement service (h, none here) and b, which runs a queued task.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class g0_2 {
    public final String a = "FA";
    public final List<android.util.Pair<Object, e0_2>> e = new ArrayList<>();
    public final Service h = null;

    public void b(Runnable task) {
        task.run();
    }

    /** The measurement service: IAppMeasurementDynamiteService. */
    public interface Service {
        void registerOnMeasurementEventListener(e0_2 listener);
    }
}
