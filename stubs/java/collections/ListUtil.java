// Stand-in for kotlin.collections.CollectionsKt.listOf(vararg) under the name the decompiled code uses.
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ListUtil {
    private ListUtil() {
    }

    public static List ofArray(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
