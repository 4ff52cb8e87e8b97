// Stand-in for a class of the Coil image loader (an AAR, not served) under the name the decompiled code uses:
// WeakMemoryCache (bitmaps held by weak references, per key, largest first).
package memory;

import android.graphics.Bitmap;
import java.util.Map;

public interface WeakCache {
    MemoryValue get(MemoryKey key);

    void put(MemoryKey key, Bitmap bitmap, Map extras, int size);

    void onTrimMemory(int level);
}
