// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10) under the name the decompiled code uses.
package collections;

import kotlin.collections.CollectionsKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class IterablesKt {
    private IterablesKt() {
    }

    public static int collectionSize(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    public static int collectionSizeOrDefault(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
