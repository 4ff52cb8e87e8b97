// Stand-in for kotlin.sequences.SequencesKt (filter, toList, firstOrNull, lastOrNull) under the name the decompiled code uses.
package sequences;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static FilteredSequence filter(kotlin.sequences.Sequence sequence, Function1 predicate) {
        return new FilteredSequence(sequence, true, predicate);
    }

    public static Object firstOrNull(kotlin.sequences.Sequence sequence) {
        return SequencesKt.firstOrNull(sequence);
    }

    public static Object lastOrNull(kotlin.sequences.Sequence sequence) {
        return SequencesKt.lastOrNull(sequence);
    }

    public static List toList(kotlin.sequences.Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
