// Stand-in for a class of the Coil image loader (an AAR, not served) under the name the decompiled code uses:
// RealWeakMemoryCache.InternalValue (identity hash, weak bitmap, extras, size in bytes).
package memory;

import android.graphics.Bitmap;
import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakEntry {
    public final int identityHash;
    public final WeakReference<Bitmap> bitmap;
    public final Map<String, Object> extras;
    public final int size;

    public WeakEntry(int identityHash, WeakReference<Bitmap> bitmap, Map<String, Object> extras, int size) {
        this.identityHash = identityHash;
        this.bitmap = bitmap;
        this.extras = extras;
        this.size = size;
    }
}
