// Stand-in for kotlin.collections.CollectionsKt (last of a list) under the name the decompiled code uses.
package app.support;

import java.util.List;

public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static Object last(List list) {
        return kotlin.collections.CollectionsKt.last(list);
    }
}
