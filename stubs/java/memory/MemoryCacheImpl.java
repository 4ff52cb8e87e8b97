// Stand-in for a class of the Coil image loader (an AAR, not served) under the name the decompiled code uses: RealMemoryCache (a strong and a weak cache). memory.CompositeCache, the second name, extends it.
package memory;

import java.util.HashMap;
import java.util.Map;

public class MemoryCacheImpl {
    public final Cache strongCache;
    public final Cache weakCache;

    public MemoryCacheImpl() {
        this(new Cache(), new Cache());
    }

    protected MemoryCacheImpl(Cache strongCache, Cache weakCache) {
        this.strongCache = strongCache;
        this.weakCache = weakCache;
    }

    public static class Cache {
        private final Map<MemoryKey, MemoryValue> values = new HashMap<>();

        public synchronized MemoryValue get(MemoryKey key) {
            return values.get(key);
        }
    }
}
