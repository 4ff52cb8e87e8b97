// Stand-in, under the name the decompiled code uses, for a class into which the shrinker merged kotlin's list-builder
// functions (listOf, createListBuilder/build from kotlin.collections.CollectionsKt). Only those members are here; the class also
// held other merged helpers, which are not written here, except Compose's Spacer (Compose for Android is not served).
package s0;

public final class c_2 {
    private c_2() {
    }

    /** listOf(element) */
    public static <E> java.util.List<E> I(E element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** createListBuilder() */
    public static <E> listbuilder.ListBuilder<E> p() {
        return new listbuilder.ListBuilder<>();
    }

    /** build(builder): freezes the builder and returns it as the finished list. */
    public static <E> listbuilder.ListBuilder<E> n(T6.c_2<E> builder) {
        return builder.build();
    }

    /** Spacer(modifier): an empty node that takes up the modifier's room. */
    public static void f(androidx.compose.runtime.Composer composer, e0.p_2 modifier) {
        composer.emit(new androidx.compose.ui.node.LayoutNode("Spacer"), null);
    }
}
