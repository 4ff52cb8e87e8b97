// Stand-in for a class of the Coil image loader (an AAR, not served) under the name the decompiled code uses: RealInterceptorChain (whether a placeholder came from the memory cache).
package chain;

public final class InterceptorChain {
    public final boolean placeholderCached;

    public InterceptorChain(boolean placeholderCached) {
        this.placeholderCached = placeholderCached;
    }
}
