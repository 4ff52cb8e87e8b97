// Stand-in for androidx.concurrent.futures.AbstractResolvableFuture (Guava's AbstractFuture, as shrunk into the
// program) under the name the decompiled code uses: the type its atomic helper works on; the helper's declarations are
// merged into a program class, the future itself is not rebuilt.
package futures;

public abstract class AbstractFuture<V> implements java.util.concurrent.Future<V> {
}
