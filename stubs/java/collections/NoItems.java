// Stand-in for kotlin.collections.EmptyList; INSTANCE is the library's emptyList() under the name the decompiled code uses.
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class NoItems {
    private NoItems() {
    }

    public static final List INSTANCE = CollectionsKt.emptyList();
}
