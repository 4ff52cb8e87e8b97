// Stand-in for the analytics SDK's log-event task (measurement internal, not rebuilt) under the name the decompiled
// code uses: there is no measurement service, so the event is not stored.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class p0_2 implements Runnable {
    public final g0_2 client;
    public final String name;
    public final Bundle params;

    public p0_2(g0_2 client, String origin, String name, Bundle params) {
        this.client = client;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
    }
}
