// Stand-in for coil.disk.DiskLruCache.Entry (Coil, not served) under the name the decompiled code uses.
package app.diskcache;

public interface CacheEntry {
    String getKey();
}
