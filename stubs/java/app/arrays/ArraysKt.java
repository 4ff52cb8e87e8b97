// Stand-in for kotlin.collections.ArraysKt (toList of an array) under the name the decompiled code uses.
package app.arrays;

import java.util.List;

public final class ArraysKt {
    private ArraysKt() {
    }

    public static List toList(Object[] array) {
        return kotlin.collections.ArraysKt.toList(array);
    }
}
