// Stand-in for kotlin.collections.EmptyList; EMPTY is the library's emptyList() under the name the decompiled code uses.
package app.lists;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class Lists {
    private Lists() {
    }

    public static final List EMPTY = CollectionsKt.emptyList();
}
