// Stand-in for kotlin.sequences.SequencesKt.toList under the name the decompiled code uses.
package sequences;

import java.util.List;

import kotlin.sequences.SequencesKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class SequenceUtils {
    private SequenceUtils() {
    }

    public static List toList(kotlin.sequences.Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
