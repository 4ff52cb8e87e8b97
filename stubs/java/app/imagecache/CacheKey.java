// Stand-in for coil.memory.MemoryCache.Key (Coil, not served) under the name the decompiled code uses: the
// key of a cached image and its extras.
package app.imagecache;

import java.util.Map;
import java.util.Objects;

public final class CacheKey {
    public final String key;
    public final Map<String, String> extras;

    public CacheKey(String key, Map<String, String> extras) {
        this.key = key;
        this.extras = extras;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CacheKey other && key.equals(other.key) && Objects.equals(extras, other.extras);
    }

    @Override
    public int hashCode() {
        return key.hashCode() * 31 + Objects.hashCode(extras);
    }
}
