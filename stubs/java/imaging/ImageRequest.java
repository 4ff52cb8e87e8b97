// Stand-in for a class of the Coil image loader (an AAR, not served) under the name the decompiled code uses: ImageRequest (the members the memory cache reads).
package imaging;

import android.content.Context;
import caching.CachePolicies;
import java.util.List;
import java.util.Map;
import memory.MemoryKey;

public final class ImageRequest {
    public final Context context;
    public final CachePolicies memoryCachePolicy;
    public final boolean allowHardware;
    public final MemoryKey memoryCacheKey;
    public final Parameters parameters;
    public final List<Object> transformations;
    public final boolean allowInexactSize;

    public ImageRequest(Context context, CachePolicies memoryCachePolicy, boolean allowHardware, MemoryKey memoryCacheKey,
            Parameters parameters, List<Object> transformations, boolean allowInexactSize) {
        this.context = context;
        this.memoryCachePolicy = memoryCachePolicy;
        this.allowHardware = allowHardware;
        this.memoryCacheKey = memoryCacheKey;
        this.parameters = parameters;
        this.transformations = transformations;
        this.allowInexactSize = allowInexactSize;
    }

    /** Parameters (items by key). */
    public static final class Parameters {
        public final Map<String, Object> items;

        public Parameters(Map<String, Object> items) {
            this.items = items;
        }
    }
}
