// Stand-in for a class of the Coil image loader (an AAR, not served) under the name the decompiled code uses: SuccessResult.
package imaging;

import android.graphics.drawable.Drawable;
import memory.MemoryKey;

public final class SuccessResult {
    public final Drawable drawable;
    public final ImageRequest request;
    public final int dataSource;
    public final MemoryKey memoryCacheKey;
    public final String diskCacheKey;
    public final boolean isSampled;
    public final boolean isPlaceholderCached;

    public SuccessResult(Drawable drawable, ImageRequest request, int dataSource, MemoryKey memoryCacheKey,
            String diskCacheKey, boolean isSampled, boolean isPlaceholderCached) {
        this.drawable = drawable;
        this.request = request;
        this.dataSource = dataSource;
        this.memoryCacheKey = memoryCacheKey;
        this.diskCacheKey = diskCacheKey;
        this.isSampled = isSampled;
        this.isPlaceholderCached = isPlaceholderCached;
    }
}
