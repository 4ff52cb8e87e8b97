// Stand-in for kotlin.sequences.SequencesKt (filter, toList) under the name the decompiled code uses.
package sequences;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class SequenceOps {
    private SequenceOps() {
    }

    public static extensions.FilteredSequence filter(kotlin.sequences.Sequence sequence, Function1 predicate) {
        return new extensions.FilteredSequence(sequence, true, predicate);
    }

    public static List toList(kotlin.sequences.Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
