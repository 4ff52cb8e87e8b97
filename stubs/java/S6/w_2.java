// Stand-in for kotlin.collections.CollectionsKt (the MutableCollections.kt extensions) under the name the decompiled code uses.
package S6;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class w_2 {
    private w_2() {
    }

    /** addAll(array) */
    public static boolean L0(Collection collection, Object[] elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    /** addAll(iterable) */
    public static boolean M0(Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    /** removeAll(predicate) */
    public static boolean N0(List list, Function1 predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }

    /** removeLast */
    public static Object P0(List list) {
        return CollectionsKt.removeLast(list);
    }

    /** removeLastOrNull */
    public static Object Q0(List list) {
        return CollectionsKt.removeLastOrNull(list);
    }
}
