// Stand-in for kotlin.sequences.Sequence under a second name the decompiled code uses.
package sequences;

public interface Seq<T> extends Sequence<T> {
}
