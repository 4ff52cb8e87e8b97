// Stand-in for protobuf-lite's MessageSchema as the billing library shades it, under the name the decompiled code uses
// (billing is not rebuilt).
package com.google.android.gms.internal.play_billing;

public interface c0_2 extends k0_2 {
    /** parseProto2Message(message, bytes, position, limit, endGroup, registers): the position after the group */
    int t(Object message, byte[] bytes, int position, int limit, int endGroup, com.google.android.gms.internal.measurement.X1_2 registers);
}
