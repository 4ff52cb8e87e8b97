// Stand-in for kotlin.collections.CollectionsKt (listOf) under the name the decompiled code uses.
package lists;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    public static <E> List<E> listOf(E element) {
        return CollectionsKt.listOf(element);
    }
}
