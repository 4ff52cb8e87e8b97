// Stand-in for kotlinx.collections.immutable.ImmutableList (a real ImmutableList) under the name the decompiled code uses.
package r7;

public interface b_2<E> extends kotlinx.collections.immutable.ImmutableList<E> {
}
