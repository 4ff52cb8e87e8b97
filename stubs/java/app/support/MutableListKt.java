// Stand-in for kotlin.collections.CollectionsKt (removeLast of a mutable list) under the name the decompiled code
// uses.
package app.support;

import java.util.List;

public final class MutableListKt {
    private MutableListKt() {
    }

    public static Object removeLast(List list) {
        return kotlin.collections.CollectionsKt.removeLast(list);
    }
}
