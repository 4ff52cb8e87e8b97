// Stand-in for kotlin.sequences.FilteringSequence under a name the decompiled code uses (hands on to o7.g_2).
package sequences;

import kotlin.jvm.functions.Function1;

public class FilteredSequence extends o7.g_2 {
    public FilteredSequence(kotlin.sequences.Sequence sequence, boolean sendWhen, Function1 predicate) {
        super(sequence, sendWhen, predicate);
    }
}
