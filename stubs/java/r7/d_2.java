// Stand-in for kotlinx.collections.immutable.ImmutableSet (a real ImmutableSet) under the name the decompiled code uses.
package r7;

public interface d_2<E> extends kotlinx.collections.immutable.ImmutableSet<E> {
}
