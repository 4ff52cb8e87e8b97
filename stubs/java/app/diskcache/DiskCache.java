// Stand-in for coil.disk.DiskLruCache (Coil, not served) under the name the decompiled code uses: reads back
// the snapshot of a committed entry, or null.
package app.diskcache;

public interface DiskCache {
    Object get(String key);
}
