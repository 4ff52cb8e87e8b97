// Stand-in for AbstractResolvableFuture.Listener (a node of the future's listener stack) under the name the decompiled
// code uses.
package futures;

public final class Listener {
    public final Runnable task;
    public final java.util.concurrent.Executor executor;
    public Listener next;

    public Listener(Runnable task, java.util.concurrent.Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
