// Stand-in for kotlin.collections.CollectionsKt.sortWith under the name the decompiled code uses.
package app.lists;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ListExtensions {
    private ListExtensions() {
    }

    public static void sortWith(List list, Comparator comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
