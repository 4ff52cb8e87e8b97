// Stand-in for kotlinx.collections.immutable.ExtensionsKt (toPersistentList) under the name the decompiled code uses;
// the result is an s7.a_2, so it is also the code's r7.b_2 (ImmutableList).
package app.lists;

import kotlinx.collections.immutable.ExtensionsKt;

public final class ListOps {
    private ListOps() {
    }

    public static <E> s7.a_2<E> toPersistentList(Iterable<? extends E> elements) {
        return new s7.a_2<>(ExtensionsKt.toPersistentList(elements));
    }
}
