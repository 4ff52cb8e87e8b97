// Stand-in for kotlin.collections.ArraysKt (contains, copyInto) under the name the decompiled code uses.
package arrays;

public final class ArraysKt {
    private ArraysKt() {
    }

    /** int[].contains(element) */
    public static boolean contains(int element, int[] array) {
        return kotlin.collections.ArraysKt.contains(array, element);
    }

    /** source.copyInto(destination, destinationOffset, startIndex, endIndex) */
    public static Object[] copyInto(int destinationOffset, int startIndex, Object[] source, int endIndex, Object[] destination) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /**
     * copyInto with default arguments: the mask bits 2, 4 and 8 mark destinationOffset, startIndex and endIndex
     * as left out (0, 0 and source.length); startIndex is never passed here.
     */
    public static Object[] copyIntoDefault(int destinationOffset, int endIndex, Object[] source, int mask, Object[] destination) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, 0,
                (mask & 8) != 0 ? source.length : endIndex);
    }
}
