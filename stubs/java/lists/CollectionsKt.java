// Stand-in for kotlin.collections.CollectionsKt (first) under the name the decompiled code uses.
package lists;

import java.util.List;

public final class CollectionsKt {
    private CollectionsKt() {
    }

    /** first(): throws NoSuchElementException when the list is empty. */
    public static <T> T first(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.first(list);
    }
}
