// Stand-in for kotlin.collections.CollectionsKt (firstOrNull, listOf) under the name the decompiled code uses.
package lists;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListOps {
    private ListOps() {
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    @SafeVarargs
    public static <E> List<E> listOf(E... elements) {
        return CollectionsKt.listOf(elements);
    }
}
