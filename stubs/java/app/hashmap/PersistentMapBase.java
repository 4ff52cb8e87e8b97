// Stand-in for Compose runtime's copy of kotlinx.collections.immutable's PersistentHashMapBuilder under the name the decompiled
// code uses (Compose for Android is not served): a mutable map whose node changes only when a change is made; the work is
// done by the served kotlinx.collections.immutable.PersistentMap the node holds.
package app.hashmap;

import app.immutable.MapBuilder;
import app.ownership.OwnershipToken;
import kotlinx.collections.immutable.PersistentMap;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public class PersistentMapBase extends AbstractMap<Object, Object> implements MapBuilder {
    public TrieNode node;
    public OwnershipToken ownership = new OwnershipToken();

    public PersistentMapBase(PersistentHashMapBase map) {
        this.node = map.node;
    }

    public final int getSize() {
        return node.map.size();
    }

    @Override
    public int size() {
        return getSize();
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
    public Object put(Object key, Object value) {
        Object old = node.map.get(key);
        change(node.map.put(key, value));
        return old;
    }

    @Override
    public Object remove(Object key) {
        Object old = node.map.get(key);
        change(node.map.remove(key));
        return old;
    }

    /** Entries as of now (a snapshot: changes go through put and remove). */
    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return node.map.entrySet();
    }

    /** build(): the immutable map of the entries as they are. */
    @Override
    public PersistentHashMapBase build() {
        return new PersistentHashMapBase(node, getSize());
    }

    /** A new node only when the served map changed, so an unchanged builder builds the map it came from. */
    private void change(PersistentMap<Object, Object> next) {
        if (next != node.map) {
            node = new TrieNode(next);
        }
    }
}
