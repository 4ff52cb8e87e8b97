// Stand-in for kotlin.sequences.Sequence under the name the decompiled code uses.
package app.sequences;

public interface ItemSequence extends kotlin.sequences.Sequence<Object> {
}
