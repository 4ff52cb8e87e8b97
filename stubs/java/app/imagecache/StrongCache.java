// Stand-in for coil.memory.StrongMemoryCache (Coil, not served) under the name the decompiled code uses: the
// memory cache that holds its bitmaps strongly. It extends memory.StrongCache, the other name.
package app.imagecache;

import android.graphics.Bitmap;
import java.util.Map;

public interface StrongCache extends memory.StrongCache {
    CacheValue get(CacheKey key);

    void set(CacheKey key, Bitmap bitmap, Map<String, Object> extras);

    void trimMemory(int level);
}
