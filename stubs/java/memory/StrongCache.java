// Stand-in for coil.memory.StrongMemoryCache (Coil for Android, not served) under the name the decompiled code uses:
// the memory cache that holds its bitmaps strongly. app.imagecache.StrongCache (the other name) extends it; get is a
// lookup by memory.MemoryKey, which finds nothing unless the cache keeps bitmaps (an empty strong cache keeps none).
package memory;

public interface StrongCache {
    default MemoryValue get(MemoryKey key) {
        return null;
    }
}
