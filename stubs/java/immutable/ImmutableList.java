// Stand-in for kotlinx.collections.immutable.ImmutableList under the name the decompiled code uses; it extends
// r7.b_2 (and so events.EventSink and the served kotlinx.collections.immutable.ImmutableList), the same list
// under the other names.
package immutable;

public interface ImmutableList<E> extends r7.b_2<E> {
}
