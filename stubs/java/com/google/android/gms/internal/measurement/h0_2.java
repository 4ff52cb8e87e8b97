// Stand-in for the analytics SDK's queued "register event listener" task (measurement internal zzdn) under
// the name the decompiled code uses (analytics is not rebuilt): there is no measurement service to register
// with, so running it does nothing.
package com.google.android.gms.internal.measurement;

public final class h0_2 implements Runnable {
    public final g0_2 sdk;
    public final e0_2 listener;
    public final int kind;

    public h0_2(g0_2 sdk, e0_2 listener, int kind) {
        this.sdk = sdk;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {}
}
