// Stand-in for kotlin.collections.EmptyList; both fields are the library's emptyList() under the name the decompiled code uses.
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class EmptyList {
    private EmptyList() {
    }

    public static final List INSTANCE = CollectionsKt.emptyList();
    public static final List instance = INSTANCE;
}
