// Stand-in for kotlin.collections.CollectionsKt.plus (a null list counts as empty) under the name the decompiled code uses.
package app.lists;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ListUtils {
    private ListUtils() {
    }

    public static List plus(Collection collection, Iterable elements) {
        return collection == null ? CollectionsKt.toList(elements) : CollectionsKt.plus(collection, elements);
    }
}
