// Stand-in for androidx.collection.MutableScatterMap under the name the decompiled code uses; the work is done by
// the library map, whose slot arrays are handed out as they are.
package app.collections;

import androidx.collection.MutableScatterMap;

public final class ScatterMap<K, V> {
    private final MutableScatterMap<K, V> map = new MutableScatterMap<>();

    public V get(K key) {
        return map.get(key);
    }

    public V remove(K key) {
        return map.remove(key);
    }

    public long[] getMetadata() {
        return map.metadata;
    }

    public Object[] getKeys() {
        return map.keys;
    }

    public Object[] getValues() {
        return map.values;
    }

    /** The slot of key; for a missing key a new slot is claimed and its inverse returned. */
    public int findInsertIndex(K key) {
        return map.findInsertIndex(key);
    }

    public V removeValueAt(int index) {
        return map.removeValueAt(index);
    }
}
