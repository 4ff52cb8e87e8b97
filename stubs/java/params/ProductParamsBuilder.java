// Stand-in, under the name the decompiled code uses, for a class into which the shrinker merged kotlin's list-builder
// functions (createListBuilder/build from kotlin.collections.CollectionsKt). Only those members are here; the class also
// held other merged helpers, which are not written here.
package params;

public final class ProductParamsBuilder {
    private ProductParamsBuilder() {
    }

    /** createListBuilder() */
    public static <E> listbuilder.ListBuilder<E> newListBuilder() {
        return new listbuilder.ListBuilder<>();
    }

    /** build(builder): freezes the builder and returns it as the finished list. */
    public static <E> listbuilder.ListBuilder<E> buildList(T6.c_2<E> builder) {
        return builder.build();
    }

    /** createListBuilder() */
    public static <E> listbuilder.ListBuilder<E> newList() {
        return new listbuilder.ListBuilder<>();
    }

    /** build(builder): freezes the builder and returns it as the finished list. */
    public static <E> listbuilder.ListBuilder<E> toList(T6.c_2<E> builder) {
        return builder.build();
    }

    /** Spacer(modifier), which the shrinker merged here too (see s0.c_2.f). */
    public static void spacer(androidx.compose.runtime.Composer composer, e0.p_2 modifier) {
        s0.c_2.f(composer, modifier);
    }
}
