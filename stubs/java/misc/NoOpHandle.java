// Stand-in for a shrinker-merged class of the Coil image loader (Coil for Android, not served) under the name the
// decompiled code uses: kind 8 is coil.memory.EmptyWeakMemoryCache, a weak cache that keeps nothing.
package misc;

import android.graphics.Bitmap;
import java.util.Map;
import memory.MemoryKey;
import memory.MemoryValue;
import memory.WeakCache;

public final class NoOpHandle implements WeakCache {
    public final int kind;

    public NoOpHandle(int kind) {
        this.kind = kind;
    }

    @Override
    public MemoryValue get(MemoryKey key) {
        return null;
    }

    @Override
    public void put(MemoryKey key, Bitmap bitmap, Map extras, int size) {
    }

    @Override
    public void onTrimMemory(int level) {
    }
}
