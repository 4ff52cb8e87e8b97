// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10) under the name the decompiled code uses.
package collections;

import kotlin.collections.CollectionsKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class Sizes {
    private Sizes() {
    }

    public static int sizeOrDefault(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
