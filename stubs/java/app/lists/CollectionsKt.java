// Stand-in for kotlin.collections.CollectionsKt (plus, toList, firstOrNull) under the name the decompiled code uses.
package app.lists;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static Object firstOrNull(Iterable iterable) {
        return kotlin.collections.CollectionsKt.firstOrNull(iterable);
    }

    /** plus(elements); the library builds an ArrayList, which callers keep as one */
    public static ArrayList plus(Collection collection, Iterable elements) {
        List result = kotlin.collections.CollectionsKt.plus(collection, elements);
        return result instanceof ArrayList ? (ArrayList) result : new ArrayList(result);
    }

    public static List u1(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }
}
