// Stand-in for protobuf-lite's GeneratedMessageLite as the billing library shades it, under the name the decompiled
// code uses (billing is not rebuilt): the type of a decoded message.
package com.google.android.gms.internal.play_billing;

public abstract class E_2 {
}
