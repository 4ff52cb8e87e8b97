// Stand-in for kotlin.collections.EmptyList under the name the decompiled code uses; INSTANCE is the library's emptyList().
package S6;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyList {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyList() {
    }
}
