// Stand-in for kotlin.collections.EmptyList (emptyList()) under the name the decompiled code uses.
package collect;

import java.util.List;

public final class EmptyLists {
    public static final List EMPTY = kotlin.collections.CollectionsKt.emptyList();

    private EmptyLists() {
    }
}
