// Stand-in for kotlin.collections.CollectionsKt (the lastIndex of a list) under the name the decompiled code uses.
package app.support;

import java.util.List;

public final class ListIndexKt {
    private ListIndexKt() {
    }

    public static int getLastIndex(List list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }
}
