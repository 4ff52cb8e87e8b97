// Stand-in for kotlin.collections.EmptyIterable under the name the decompiled code uses; INSTANCE is the library's emptyList().
package sequences;

import kotlin.collections.CollectionsKt;

public final class EmptyIterable {
    public static final Iterable INSTANCE = CollectionsKt.emptyList();

    private EmptyIterable() {
    }
}
