// Stand-in for a class of the Coil image loader (an AAR, not served) under the name the decompiled code uses: Keyer (the cache key of a data object).
package keys;

import imaging.RequestOptions;

public interface Keyer<T> {
    String key(T data, RequestOptions options);
}
