// Stand-in for protobuf-lite's IntArrayList as the billing library shades it, under the name the decompiled code uses
// (billing is not rebuilt).
package com.google.android.gms.internal.play_billing;

public class F_2 extends java.util.ArrayList<Object> implements J_2 {
    /** addInt(value) */
    public void h(int value) {
        add(value);
    }
}
