// Stand-in for kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap under the name the
// decompiled code uses; B is its EMPTY. Holds a real kotlinx PersistentMap.
package u7;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.PersistentMap;

public final class b_2<K, V> extends AbstractMap<K, V> {
    public static final b_2 B = new b_2<>(ExtensionsKt.persistentHashMapOf());

    public final PersistentMap<K, V> delegate;

    public b_2(PersistentMap<K, V> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return delegate.entrySet();
    }
}
