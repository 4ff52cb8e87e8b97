// Stand-in for kotlinx.collections.immutable.ImmutableList under the name the decompiled code uses (the file explorer's
// item lists); r7.b_2 extends it, so one list passes under both names.
package events;

public interface EventSink<E> extends kotlinx.collections.immutable.ImmutableList<E> {
}
