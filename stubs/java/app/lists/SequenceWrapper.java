// Stand-in for kotlin.sequences.FilteringSequence as Sequence.filterIsInstance makes it, under the name the
// decompiled code uses: the library's sequence does the work; kind names the class kept. Kind 2 keeps the
// toolbar-action spans of a selection (CursorDrawer's popup), a class the shrinker removed: no object is one,
// so the sequence is empty.
package app.lists;

import java.util.Iterator;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;

public final class SequenceWrapper implements Sequence {
    private final FilteringSequence<Object> target;

    public SequenceWrapper(int kind, Sequence sequence) {
        if (kind != 2) {
            throw new IllegalArgumentException("SequenceWrapper kind " + kind);
        }
        this.target = new FilteringSequence<Object>(sequence, true, item -> Boolean.FALSE);
    }

    @Override
    public Iterator<Object> iterator() {
        return target.iterator();
    }
}
