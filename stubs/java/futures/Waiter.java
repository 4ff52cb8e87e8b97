// Stand-in for AbstractResolvableFuture.Waiter (a node of the future's stack of waiting threads) under the name the
// decompiled code uses.
package futures;

public final class Waiter {
    public volatile Thread thread;
    public volatile Waiter next;
}
