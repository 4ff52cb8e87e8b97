// Stand-in for kotlin.collections.CollectionsKt (first, last of a list) under the name the decompiled code uses.
package app.kotlin;

import java.util.List;

public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static Object first(List list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    public static Object last(List list) {
        return kotlin.collections.CollectionsKt.last(list);
    }
}
