// Stand-in for protobuf-lite's Internal.ProtobufList as the billing library shades it, under the name the decompiled
// code uses (billing is not rebuilt).
package com.google.android.gms.internal.play_billing;

public interface J_2 extends java.util.List<Object> {
}
