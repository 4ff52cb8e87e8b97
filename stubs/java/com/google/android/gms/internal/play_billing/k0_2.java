// Stand-in for protobuf-lite's Schema as the billing library shades it, under the name the decompiled code uses
// (billing is not rebuilt): what creates, fills and freezes messages of one type.
package com.google.android.gms.internal.play_billing;

public interface k0_2 {
    /** newInstance() */
    E_2 f();

    /** makeImmutable(message) */
    void a(Object message);

    /** mergeFrom(message, bytes, position, limit, registers) */
    void g(Object message, byte[] bytes, int position, int limit, com.google.android.gms.internal.measurement.X1_2 registers) throws M;
}
