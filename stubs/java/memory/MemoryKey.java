// Stand-in for a class of the Coil image loader (an AAR, not served) under the name the decompiled code uses: MemoryCache.Key (a key string with extras).
package memory;

import java.util.Map;

public final class MemoryKey {
    public final Map<String, String> extras;
    public final String key;

    public MemoryKey(Map<String, String> extras, String key) {
        this.extras = extras;
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MemoryKey && ((MemoryKey) other).key.equals(key) && ((MemoryKey) other).extras.equals(extras);
    }

    @Override
    public int hashCode() {
        return key.hashCode() * 31 + extras.hashCode();
    }
}
