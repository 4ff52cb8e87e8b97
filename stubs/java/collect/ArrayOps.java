// Stand-in for kotlin.collections.ArraysKt (plus of two arrays) under the name the decompiled code uses.
package collect;

public final class ArrayOps {
    private ArrayOps() {
    }

    public static Object[] plus(Object[] first, Object[] second) {
        return kotlin.collections.ArraysKt.plus(first, second);
    }
}
