// Stand-in for kotlinx.collections.immutable.ImmutableList (a real ImmutableList) under the name the decompiled code uses
// (through events.EventSink, the same list under another name).
package r7;

public interface b_2<E> extends events.EventSink<E> {
}
