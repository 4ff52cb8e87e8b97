// Stand-in for coil.fetch.Fetcher.Factory (Coil 2, published only as an AAR) under the name the decompiled code uses.
package fetch;

import loader.ImageLoader;
import request.Options;

public interface FetcherFactory {
    /** Returns a fetcher for the data, or null when this factory does not handle it. */
    Fetcher create(Object data, Options options, ImageLoader imageLoader);
}
