// Stand-in for kotlin.collections.CollectionsKt.getLastIndex under the name the decompiled code uses.
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ListIndices {
    private ListIndices() {
    }

    public static int lastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }
}
