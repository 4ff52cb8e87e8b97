/*
 * Mutable builder over a persistent map's trie: edits go through PersistentMapBase, and build
 * turns the current node into a PersistentMap. build reads map.node, so map must be set before the
 * first build, as both factory methods in PersistentMap do. A key that is not a MapKey is treated
 * as absent, and remove then returns null without changing anything.
 */
package app.persistent;

import app.runtime.MapValue;
import app.runtime.MapKey;

import app.hashmap.PersistentHashMapBase;
import app.hashmap.PersistentMapBase;

import app.ownership.OwnershipToken;

public final class PersistentMapBuilder extends PersistentMapBase {
    public PersistentMap map;

    public PersistentMapBuilder(PersistentHashMapBase persistentHashMapBase) {
        super(persistentHashMapBase);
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
        return (MapValue) super.getOrDefault((MapKey) obj, (MapValue) obj2);
    }

    // Reuses the source map while the trie node is unchanged, otherwise snapshots a new map.
    @Override
    public final PersistentMap build() {
        PersistentMap persistentMap;
        // Nodes are compared by identity. Example: toBuilder().build() with no edits returns the
        // very same map. After an edit that replaces the root node, a new OwnershipToken replaces
        // the old one, and the new map is stored, so a second build with no further edits returns
        // that map again.
        if (this.node != this.map.node) {
            this.ownership = new OwnershipToken();
            persistentMap = new PersistentMap(this.node, getSize());
        } else {
            persistentMap = this.map;
        }
        this.map = persistentMap;
        return persistentMap;
    }

    @Override
    public final Object remove(Object obj) {
        if (!(obj instanceof MapKey)) {
            return null;
        }
        return (MapValue) super.remove((MapKey) obj);
    }
}
