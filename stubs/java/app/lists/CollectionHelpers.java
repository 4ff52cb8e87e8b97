// Stand-in for kotlin.collections.CollectionsKt.lastOrNull under the name the decompiled code uses.
package app.lists;

import java.util.List;

public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static <T> T lastOrNull(List<T> list) {
        return kotlin.collections.CollectionsKt.lastOrNull(list);
    }
}
