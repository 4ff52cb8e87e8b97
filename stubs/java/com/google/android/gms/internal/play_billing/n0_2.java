// Stand-in for protobuf-lite's UnknownFieldSetLite as the billing library shades it, under the name the decompiled
// code uses (billing is not rebuilt): the tags and values of fields the schema does not know.
package com.google.android.gms.internal.play_billing;

public final class n0_2 {
    public final java.util.List<Integer> tags = new java.util.ArrayList<>();
    public final java.util.List<Object> values = new java.util.ArrayList<>();

    /** newInstance() */
    public static n0_2 b() {
        return new n0_2();
    }

    /** storeField(tag, value) */
    public void c(int tag, Object value) {
        tags.add(tag);
        values.add(value);
    }
}
