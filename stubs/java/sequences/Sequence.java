// Stand-in for kotlin.sequences.Sequence under the name the decompiled code uses (a subinterface of it).
package sequences;

public interface Sequence<T> extends kotlin.sequences.Sequence<T> {
}
