/*
 * Immutable hash map that keeps a trie root and a size in PersistentHashMapBase and takes MapKey
 * keys and MapValue values. Each lookup first checks the argument type and, for any other type,
 * answers as for an absent entry (false, null or the given default). builder and toBuilder both
 * return a PersistentMapBuilder that starts from this map and records it in map, so build can hand
 * back this same instance.
 */
package app.persistent;

import app.runtime.MapValue;
import app.runtime.TextMode;
import app.runtime.MapKey;

import app.hashmap.PersistentHashMapBase;
import app.hashmap.PersistentMapBase;
import app.hashmap.TrieNode;

import app.immutable.MapBuilder;

import java.util.Map;

public final class PersistentMap extends PersistentHashMapBase implements TextMode {
    /**
     * Shared empty map: the empty trie node with size 0.
     */
    public static final PersistentMap EMPTY = new PersistentMap(TrieNode.EMPTY, 0);

    public PersistentMap(TrieNode trieNode, int i) {
        super(trieNode, i);
    }

    @Override
    public final boolean containsKey(Object obj) {
        if (!(obj instanceof MapKey)) {
            return false;
        }
        MapKey mapKey = (MapKey) obj;
        return super.containsKey(mapKey);
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (!(obj instanceof MapValue)) {
            return false;
        }
        MapValue mapValue2 = (MapValue) obj;
        return super.containsValue(mapValue2);
    }

    @Override
    public final PersistentMapBase builder() {
        PersistentMapBuilder persistentMapBuilder = new PersistentMapBuilder(this);
        persistentMapBuilder.map = this;
        return persistentMapBuilder;
    }

    @Override
    public final Object get(Object obj) {
        if (!(obj instanceof MapKey)) {
            return null;
        }
        return (MapValue) super.get((MapKey) obj);
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        if (!(obj instanceof MapKey)) {
            return obj2;
        }
        // With a MapKey the default is cast to MapValue, so it must then be a MapValue or null.
        return (MapValue) super.getOrDefault((MapKey) obj, (MapValue) obj2);
    }

    @Override
    public final MapBuilder toBuilder() {
        PersistentMapBuilder persistentMapBuilder = new PersistentMapBuilder(this);
        persistentMapBuilder.map = this;
        return persistentMapBuilder;
    }
}
