// Stand-in for the LRU map of coil.memory.RealStrongMemoryCache (Coil for Android, not served) under the name the
// decompiled code uses: an android.util.LruCache bounded by the bitmaps' bytes (the served LruCache does the work);
// an entry pushed out is handed to the owner's weak cache.
package memory;

import android.util.LruCache;
import app.holder2.FilterState;

public class BoundedCache extends LruCache<MemoryKey, MemoryValue> {
    public final FilterState owner;

    public BoundedCache(int maxSizeBytes, FilterState owner) {
        super(maxSizeBytes);
        this.owner = owner;
    }

    @Override
    protected int sizeOf(MemoryKey key, MemoryValue value) {
        return app.util.BitmapSizes.byteCount(value.bitmap);
    }

    @Override
    protected void entryRemoved(boolean evicted, MemoryKey key, MemoryValue oldValue, MemoryValue newValue) {
        if (owner.weakCache != null) {
            owner.weakCache.put(key, oldValue.bitmap, oldValue.extras, sizeOf(key, oldValue));
        }
    }
}
