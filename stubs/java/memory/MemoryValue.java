// Stand-in for a class of the Coil image loader (an AAR, not served) under the name the decompiled code uses: MemoryCache.Value (a bitmap with extras).
package memory;

import android.graphics.Bitmap;
import java.util.Map;

public final class MemoryValue {
    public final Bitmap bitmap;
    public final Map<String, Object> extras;

    public MemoryValue(Bitmap bitmap, Map<String, Object> extras) {
        this.bitmap = bitmap;
        this.extras = extras;
    }
}
