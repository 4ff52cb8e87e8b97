// Stand-in for kotlin.collections.EmptyList; EMPTY is the library's emptyList() under the name the decompiled code uses.
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class Strings {
    private Strings() {
    }

    public static final List EMPTY = CollectionsKt.emptyList();
}
