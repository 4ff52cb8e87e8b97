// Stand-in for coil.memory.MemoryCache.Value (Coil, not served) under the name the decompiled code uses: a
// cached bitmap and its extras.
package app.imagecache;

import android.graphics.Bitmap;
import java.util.Map;

public final class CacheValue {
    public final Bitmap bitmap;
    public final Map<String, Object> extras;

    public CacheValue(Bitmap bitmap, Map<String, Object> extras) {
        this.bitmap = bitmap;
        this.extras = extras;
    }
}
