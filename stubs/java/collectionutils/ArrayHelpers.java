// Stand-in for kotlin.collections.ArraysKt (toList) under the name the decompiled code uses.
package collectionutils;

import java.util.List;

public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static <T> List<T> toList(T[] array) {
        return kotlin.collections.ArraysKt.toList(array);
    }
}
