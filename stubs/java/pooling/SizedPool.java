// Stand-in for androidx.core.util.Pools.SynchronizedPool (an AAR, not served) under the name the decompiled code
// uses: a pool of at most maxSize instances.
package pooling;

import java.util.ArrayDeque;

public final class SizedPool {
    private final ArrayDeque<Object> pool = new ArrayDeque<>();
    private final int maxSize;

    public SizedPool(int maxSize) {
        this.maxSize = maxSize;
    }

    public synchronized Object acquire() {
        return pool.poll();
    }

    public synchronized boolean release(Object instance) {
        if (pool.size() >= maxSize || pool.contains(instance)) {
            return false;
        }
        pool.push(instance);
        return true;
    }
}
