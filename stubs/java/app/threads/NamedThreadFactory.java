// Stand-in for a library's named thread factory under the name the decompiled code uses: threads named after
// the pool and numbered, made by java.lang.Thread.
package app.threads;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    private final String name;
    private final AtomicInteger count = new AtomicInteger();

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, name + '-' + count.incrementAndGet());
    }
}
