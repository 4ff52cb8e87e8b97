// Stand-in for kotlin.collections.CollectionsKt (listOf, lastIndex) under the name the decompiled code uses.
package S6;

import java.util.List;

import kotlin.collections.CollectionsKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class r_2 {
    private r_2() {
    }

    /** lastIndex */
    public static int D0(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** listOf(vararg) */
    public static List E0(Object... elements) {
        return CollectionsKt.listOf(elements);
    }
}
