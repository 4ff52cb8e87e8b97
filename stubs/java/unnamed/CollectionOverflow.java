// Stand-in for kotlin.collections.CollectionsKt (listOf, emptyList) under the name the decompiled code uses.
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CollectionOverflow {
    private CollectionOverflow() {
    }

    @SafeVarargs
    public static <E> List<E> listOf(E... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <E> List<E> emptyList() {
        return CollectionsKt.emptyList();
    }
}
