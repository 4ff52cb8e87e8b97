// Stand-in for kotlin.sequences.SequencesKt.toList under the name the decompiled code uses.
package app.sequences;

import java.util.List;

import kotlin.sequences.SequencesKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class Sequences {
    private Sequences() {
    }

    public static List toList(kotlin.sequences.Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
