// Stand-in for kotlin.sequences.SequencesKt (filter, toList) under the name the decompiled code uses.
package sequences;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class Sequences {
    private Sequences() {
    }

    public static FilteredSequence filter(kotlin.sequences.Sequence sequence, Function1 predicate) {
        return new FilteredSequence(sequence, true, predicate);
    }

    public static List toList(kotlin.sequences.Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
