// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateMap under the name the decompiled code uses
// (Compose for Android is not served): a map that a composition reading it recomposes on when it changes
// (reads and writes go through a state holding its version), like c0.q_2 for lists.
package c0;

import androidx.compose.runtime.MutableState;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class t_2<K, V> extends AbstractMap<K, V> {
    private final Map<K, V> items = new HashMap<>();
    private final MutableState version = new R.f0_2(0);

    private void read() {
        version.getValue();
    }

    private void changed() {
        version.setValue((Integer) version.getValue() + 1);
    }

    @Override
    public V get(Object key) {
        read();
        return items.get(key);
    }

    @Override
    public V put(K key, V value) {
        V old = items.put(key, value);
        changed();
        return old;
    }

    @Override
    public V remove(Object key) {
        V old = items.remove(key);
        changed();
        return old;
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        read();
        return java.util.Collections.unmodifiableMap(items).entrySet();
    }
}
