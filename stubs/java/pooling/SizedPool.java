// Stand-in for androidx.core.util.Pools.SynchronizedPool (an AAR, not served) under the name the decompiled code
// uses: a pool of at most maxSize instances.
package pooling;

public final class SizedPool {
    public final int maxSize;

    public SizedPool(int maxSize) {
        this.maxSize = maxSize;
    }
}
