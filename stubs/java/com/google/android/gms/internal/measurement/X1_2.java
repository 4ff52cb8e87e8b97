// Stand-in for protobuf-lite's ArrayDecoders.Registers (the decoders' out-values) as the Google libraries shade it,
// under the name the decompiled code uses (billing is not rebuilt).
package com.google.android.gms.internal.measurement;

public class X1_2 {
    /** int1 */
    public int a;
    /** long1 */
    public long b;
    /** object1 */
    public Object c;
}
