// Stand-in for the analytics SDK's event-listener wrapper (measurement internal zzei) under the name the
// decompiled code uses (analytics is not rebuilt): the listener handed to the measurement service.
package com.google.android.gms.internal.measurement;

import app.events.MeasurementEventListener;

public final class e0_2 {
    public final MeasurementEventListener listener;

    public e0_2(MeasurementEventListener listener) {
        this.listener = listener;
    }
}
