// Stand-in for coil.disk.DiskLruCache.Editor (Coil, not served) under the name the decompiled code uses: an
// open edit of one entry of its cache, completed (committed or aborted) once.
package app.diskcache;

public interface CacheEditor {
    Object getCache();

    Object getEntry();

    void complete(boolean success);
}
