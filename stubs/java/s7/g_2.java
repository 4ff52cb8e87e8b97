// Stand-in for kotlinx.collections.immutable.implementations.immutableList.SmallPersistentVector under the name the
// decompiled code uses; B is its EMPTY (the library's empty persistent list).
package s7;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.PersistentList;

public final class g_2<E> extends a_2<E> {
    public static final g_2 B = new g_2<>(ExtensionsKt.persistentListOf());

    public g_2(PersistentList<E> delegate) {
        super(delegate);
    }
}
