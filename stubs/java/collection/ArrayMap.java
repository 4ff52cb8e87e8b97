// Stand-in for androidx.collection.ArrayMap under the name the decompiled code uses; the work is done by the served
// androidx.collection.ArrayMap.
package collection;

public class ArrayMap<K, V> extends androidx.collection.ArrayMap<K, V> {
}
