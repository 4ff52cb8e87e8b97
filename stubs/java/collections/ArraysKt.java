// Stand-in for kotlin.collections.ArraysKt under the name the decompiled code uses.
package collections;

import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ArraysKt {
    private ArraysKt() {
    }

    public static List asList(Object[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }

    public static void reverse(Object[] array) {
        kotlin.collections.ArraysKt.reverse(array);
    }
}
