// Stand-in for kotlin.jvm.internal.Intrinsics under the name the decompiled code uses (see app.collections.Intrinsics; i, the array iterator, is inherited from it).
package app.collections;

public class j_2 extends app.collections.Intrinsics {
    protected j_2() {
    }
}
