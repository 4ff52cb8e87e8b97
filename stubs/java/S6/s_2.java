// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10) under the name the decompiled code uses.
package S6;

import kotlin.collections.CollectionsKt;

@SuppressWarnings("rawtypes")
public final class s_2 {
    private s_2() {
    }

    /** collectionSizeOrDefault(10) */
    public static int I0(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
