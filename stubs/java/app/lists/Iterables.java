// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10) under the name the decompiled code uses.
package app.lists;

import kotlin.collections.CollectionsKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class Iterables {
    private Iterables() {
    }

    public static int collectionSize(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
