// Stand-in for Compose runtime's copy of kotlinx.collections.immutable's PersistentHashMap (open there, so that
// PersistentCompositionLocalHashMap extends it) under the name the decompiled code uses (Compose for Android is not served):
// an immutable map over a TrieNode; the work is done by the served kotlinx.collections.immutable.PersistentMap it holds.
package app.hashmap;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public class PersistentHashMapBase extends AbstractMap<Object, Object> {
    public final TrieNode node;
    private final int size;

    public PersistentHashMapBase(TrieNode node, int size) {
        this.node = node;
        this.size = size;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean containsKey(Object key) {
        return node.map.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return node.map.containsValue(value);
    }

    @Override
    public Object get(Object key) {
        return node.map.get(key);
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return node.map.entrySet();
    }

    /** builder(): a mutable builder that starts from this map. */
    public PersistentMapBase builder() {
        return new PersistentMapBase(this);
    }
}
