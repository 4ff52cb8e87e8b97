// Stand-in for kotlin.sequences.FilteringSequence under a name the decompiled code uses (hands on to o7.g_2).
package sequences;

import kotlin.jvm.functions.Function1;

public class FilteredSequence extends o7.g_2 {
    /** The source, whether a kept item's predicate answers true (filter) or false (filterNot), the predicate. */
    public final kotlin.sequences.Sequence sequence;
    public final boolean expected;
    public final Function1 predicate;

    public FilteredSequence(kotlin.sequences.Sequence sequence, boolean sendWhen, Function1 predicate) {
        super(sequence, sendWhen, predicate);
        this.sequence = sequence;
        this.expected = sendWhen;
        this.predicate = predicate;
    }
}
