// Stand-in for kotlin.jvm.internal.Intrinsics under the name the decompiled code uses (see app.collections.Intrinsics).
package app.collections;

public class j_2 extends app.collections.Intrinsics {
    protected j_2() {
    }

    /** kotlin.jvm.internal.ArrayIteratorKt.iterator */
    public static S6.c_2 i(Object[] array) {
        return new S6.c_2(array);
    }
}
