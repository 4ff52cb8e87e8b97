// Stand-in for coil.memory.WeakMemoryCache (Coil, not served) under the name the decompiled code uses: holds
// bitmaps only weakly, so the collector may take them.
package app.imagecache;

import android.graphics.Bitmap;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class WeakCache {
    private final Map<CacheKey, WeakReference<Bitmap>> entries = new HashMap<>();

    public synchronized void set(CacheKey key, Bitmap bitmap, Map<String, Object> extras, int size) {
        entries.put(key, new WeakReference<>(bitmap));
    }
}
