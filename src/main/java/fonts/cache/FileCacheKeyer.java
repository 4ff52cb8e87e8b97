/*
 * Builds a cache key from a File's path, with its modification time appended when
 * includeLastModified is set, so an edited file gets a new key.
 */
package fonts.cache;

import app.request.Options;

import java.io.File;

public final class FileCacheKeyer implements CacheKeyer {

    public final boolean includeLastModified;

    public FileCacheKeyer(boolean includeLastModified) {
        this.includeLastModified = includeLastModified;
    }

    @Override
    public String key(Object data, Options options) {
        File file = (File) data;
        // A missing file reports lastModified 0, so with the flag on its key ends in ":0".
        return includeLastModified
                ? file.getPath() + ":" + file.lastModified()
                : file.getPath();
    }
}
