// Stand-in for coil.util.SingletonDiskCache (Coil for Android, not served) under the name the decompiled code uses:
// the one disk cache of the process, built on first use under the lock of INSTANCE.
package imageutil;

public final class SingletonCaches {
    public static final SingletonCaches INSTANCE = new SingletonCaches();
    public static diskcache.ImageDiskCache diskCache;

    private SingletonCaches() {
    }
}
