// Stand-in for kotlin.sequences.SequencesKt (generateSequence, mapNotNull, firstOrNull) under the name the decompiled code uses.
package sequences;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class SeqOps {
    private SeqOps() {
    }

    public static Object firstOrNull(kotlin.sequences.Sequence sequence) {
        return SequencesKt.firstOrNull(sequence);
    }

    /** generateSequence(seed, next) */
    public static kotlin.sequences.Sequence generate(Object seed, Function1 next) {
        kotlin.sequences.Sequence generated = SequencesKt.generateSequence(seed, next);
        // Returns a new Sequence that wraps the library's sequence instead of that object itself;
        // iterating it behaves the same.
        return generated::iterator;
    }

    public static kotlin.sequences.Sequence mapNotNull(kotlin.sequences.Sequence sequence, Function1 transform) {
        kotlin.sequences.Sequence mapped = SequencesKt.mapNotNull(sequence, transform);
        return mapped::iterator;
    }
}
