// Stand-in for kotlin.collections.CollectionsKt.sortWith under the name the decompiled code uses.
package utils;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    public static <T> void sortWith(List<T> list, Comparator<? super T> comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
