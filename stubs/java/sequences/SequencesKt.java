// Stand-in for kotlin.sequences.SequencesKt (filter) under the name the decompiled code uses.
package sequences;

import kotlin.jvm.functions.Function1;

@SuppressWarnings("rawtypes")
public final class SequencesKt {
    private SequencesKt() {
    }

    public static FilteringSequence filter(kotlin.sequences.Sequence sequence, Function1 predicate) {
        return new FilteringSequence(sequence, true, predicate);
    }
}
