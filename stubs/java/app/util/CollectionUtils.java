// Stand-in for kotlin.sequences.SequencesKt (toList) under the name the decompiled code uses; the work is done by
// kotlin.sequences.SequencesKt.
package app.util;

public class CollectionUtils {
    /** Sequence.toList() */
    public static java.util.List toList(kotlin.sequences.Sequence sequence) {
        return kotlin.sequences.SequencesKt.toList(sequence);
    }
}
