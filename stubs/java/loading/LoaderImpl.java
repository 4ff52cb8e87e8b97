// Stand-in for a class of the Coil image loader (an AAR, not served) under the name the decompiled code uses: RealImageLoader (memoryCache a lazy value, components with keyers).
package loading;

import java.util.List;
import kotlin.Lazy;
import memory.MemoryCacheImpl;

public final class LoaderImpl {
    public final Lazy<MemoryCacheImpl> memoryCache;
    public final Components components;

    public LoaderImpl(Lazy<MemoryCacheImpl> memoryCache, Components components) {
        this.memoryCache = memoryCache;
        this.components = components;
    }

    /** keyers: pairs of a Keyer and the data class it keys. */
    public static final class Components {
        public final List<Object> keyers;

        public Components(List<Object> keyers) {
            this.keyers = keyers;
        }
    }
}
