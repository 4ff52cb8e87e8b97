// Stand-in for kotlin.sequences.TransformingSequence (internal in the library) under the name the decompiled code uses:
// a kotlin.sequences.Sequence whose iteration is the library's map over the source (the int is the merged-class tag).
package o7;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public class q_2 implements kotlin.sequences.Sequence {
    public final kotlin.sequences.Sequence sequence;
    public final Function1 transformer;

    public q_2(kotlin.sequences.Sequence sequence, Function1 transformer, int kind) {
        this.sequence = sequence;
        this.transformer = transformer;
    }

    @Override
    public Iterator iterator() {
        return SequencesKt.map(sequence, transformer).iterator();
    }
}
