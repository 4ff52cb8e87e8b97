// Stand-in for kotlin.collections.ArraysKt under the name the decompiled code uses.
package S6;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.ArraysKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class n_2 {
    private n_2() {
    }

    /** asList */
    public static List n0(Object[] array) {
        return ArraysKt.asList(array);
    }

    /** contains */
    public static boolean q0(Object[] array, Object element) {
        return ArraysKt.contains(array, element);
    }

    /** copyInto with the default offsets (mask 14): the whole source at the start of the destination */
    public static int[] w0(int[] source, int[] destination, int destinationOffset, int mask) {
        return ArraysKt.copyInto(source, destination, destinationOffset, 0, source.length);
    }

    /** filterNotNull */
    public static List C0(Object[] array) {
        return ArraysKt.filterNotNull(array);
    }

    /** lastIndex */
    public static int E0(Object[] array) {
        return ArraysKt.getLastIndex(array);
    }

    /** sortWith */
    public static void M0(Object[] array, Comparator comparator) {
        ArraysKt.sortWith(array, comparator);
    }
}
