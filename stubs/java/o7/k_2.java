// Stand-in for kotlin.sequences.SequencesKt under the name the decompiled code uses.
package o7;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class k_2 {
    private k_2() {
    }

    /** filter */
    public static g_2 k(Sequence sequence, Function1 predicate) {
        return new g_2(sequence, true, predicate);
    }

    /** toCollection */
    public static Collection o(Sequence sequence, Collection destination) {
        return SequencesKt.toCollection(sequence, destination);
    }

    /** toList */
    public static List p(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
