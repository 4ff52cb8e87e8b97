// Stand-in for a class of the Coil image loader (an AAR, not served) under the name the decompiled code uses: RealMemoryCache (a strong and a weak cache).
package memory;

import java.util.HashMap;
import java.util.Map;

public final class MemoryCacheImpl {
    public final Cache strongCache = new Cache();
    public final Cache weakCache = new Cache();

    public static final class Cache {
        private final Map<MemoryKey, MemoryValue> values = new HashMap<>();

        public synchronized MemoryValue get(MemoryKey key) {
            return values.get(key);
        }
    }
}
