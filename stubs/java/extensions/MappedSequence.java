// Stand-in for kotlin.sequences.TransformingSequence under a name the decompiled code uses (hands on to o7.q_2).
package extensions;

import kotlin.jvm.functions.Function1;

public class MappedSequence extends o7.q_2 {
    public MappedSequence(kotlin.sequences.Sequence sequence, Function1 transformer, int kind) {
        super(sequence, transformer, kind);
    }
}
