// Stand-in for kotlin.collections.ArraysKt.reverse under the name the decompiled code uses.
package collections;

import kotlin.collections.ArraysKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ArrayOps {
    private ArrayOps() {
    }

    public static void reverse(Object[] array) {
        ArraysKt.reverse(array);
    }
}
