// Stand-in for kotlin.collections.ArraysKt (single of an array) under the name the decompiled code uses.
package arrays;

public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static Object single(Object[] array) {
        return kotlin.collections.ArraysKt.single(array);
    }
}
