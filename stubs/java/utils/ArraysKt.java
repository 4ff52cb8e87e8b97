// Stand-in for kotlin.collections.ArraysKt (contains) under the name the decompiled code uses.
package utils;

public final class ArraysKt {
    private ArraysKt() {
    }

    /** Array.contains(element) */
    public static <T> boolean q0(T[] array, T element) {
        return kotlin.collections.ArraysKt.contains(array, element);
    }
}
