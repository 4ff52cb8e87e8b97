// Stand-in for kotlin.collections.CollectionsKt.getLastIndex under the name the decompiled code uses.
package app.lists;

import java.util.List;
import kotlin.collections.CollectionsKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ListsKt {
    private ListsKt() {
    }

    public static int lastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }
}
