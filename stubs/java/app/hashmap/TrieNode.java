// Stand-in for the trie node of Compose runtime's copy of kotlinx.collections.immutable (implementations.immutableMap.TrieNode)
// under the name the decompiled code uses (Compose for Android is not served): a node holds the whole map, and the work is
// done by the served kotlinx.collections.immutable.PersistentMap (whose own classes are final, so not extended).
package app.hashmap;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.PersistentMap;

public final class TrieNode {
    /** The node of the empty map. */
    public static final TrieNode EMPTY = new TrieNode(ExtensionsKt.persistentHashMapOf());

    public final PersistentMap<Object, Object> map;

    public TrieNode(PersistentMap<Object, Object> map) {
        this.map = map;
    }
}
