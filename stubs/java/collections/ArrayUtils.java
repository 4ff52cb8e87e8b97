// Stand-in for kotlin.collections.ArraysKt.filterNotNull under the name the decompiled code uses.
package collections;

import java.util.List;
import kotlin.collections.ArraysKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static List filterNotNull(Object[] array) {
        return ArraysKt.filterNotNull(array);
    }
}
