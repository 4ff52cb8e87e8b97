// Stand-in for kotlin.collections.CollectionsKt (the _Collections.kt extensions) under the name the decompiled code uses.
package S6;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class q_2 {
    private q_2() {
    }

    /** asSequence */
    public static Sequence T0(Iterable iterable) {
        return CollectionsKt.asSequence(iterable);
    }

    /** distinct */
    public static List V0(Iterable iterable) {
        return CollectionsKt.distinct(iterable);
    }

    /** drop */
    public static List W0(Iterable iterable, int n) {
        return CollectionsKt.drop(iterable, n);
    }

    /** first */
    public static Object Z0(List list) {
        return CollectionsKt.first(list);
    }

    /** firstOrNull */
    public static Object b1(Iterable iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    /** getOrNull */
    public static Object c1(int index, List list) {
        // Takes the index before the list, the reverse of Kotlin's getOrNull(list, index) order;
        // the result is the same.
        return CollectionsKt.getOrNull(list, index);
    }

    /** last */
    public static Object h1(List list) {
        return CollectionsKt.last(list);
    }

    /** lastOrNull */
    public static Object i1(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** plus(element): the collection with the element appended */
    public static List k1(Object element, Collection collection) {
        // Takes the element first and the collection second, the reverse of Kotlin's
        // plus(collection, element) order.
        return CollectionsKt.plus(collection, element);
    }

    /** plus(elements) */
    public static List l1(Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }

    /** reversed */
    public static List m1(Iterable iterable) {
        return CollectionsKt.reversed(iterable);
    }

    /** single */
    public static Object o1(List list) {
        return CollectionsKt.single(list);
    }

    /** sorted */
    public static List p1(Iterable iterable) {
        return CollectionsKt.sorted(iterable);
    }

    /** toCollection */
    public static Collection s1(Iterable iterable, Collection destination) {
        return CollectionsKt.toCollection(iterable, destination);
    }

    /** toList */
    public static List u1(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toMutableList (an ArrayList copy) */
    public static ArrayList v1(Collection collection) {
        List copy = CollectionsKt.toMutableList(collection);
        return copy instanceof ArrayList ? (ArrayList) copy : new ArrayList(copy);
    }
}
