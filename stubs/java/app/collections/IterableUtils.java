// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10) under the name the decompiled code uses.
package app.collections;

import kotlin.collections.CollectionsKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class IterableUtils {
    private IterableUtils() {
    }

    public static int sizeOf(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
