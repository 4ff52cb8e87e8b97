// Stand-in for kotlin.collections.builders.MapBuilder under the name the decompiled code uses (the real class is final):
// every operation goes to a real MapBuilder made by kotlin's createMapBuilder(); build() freezes it as kotlin's build()
// does. listbuilder.MapBuilder is the same under another name.
package builders;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;
import kotlin.collections.MapsKt;

public class MapBuilder<K, V> extends AbstractMap<K, V> {
    public final Map<K, V> builder = MapsKt.createMapBuilder();

    /** Makes the map read-only (the real builder then refuses changes) and returns it. */
    public MapBuilder<K, V> build() {
        MapsKt.build(builder);
        return this;
    }

    @Override
    public V put(K key, V value) {
        return builder.put(key, value);
    }

    @Override
    public V get(Object key) {
        return builder.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return builder.containsKey(key);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return builder.entrySet();
    }
}
