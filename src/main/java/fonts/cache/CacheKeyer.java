package fonts.cache;

import app.request.Options;

/**
 * Converts data into a cache key.
 */
public interface CacheKeyer {
    /**
     * Equal data must produce equal keys, because the returned key decides cache hits.
     */
    String key(Object data, Options options);
}
