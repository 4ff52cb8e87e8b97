// Stand-in for the iterator of kotlin.sequences.FilteringSequence under the name the decompiled code uses.
package sequences;

import java.util.Iterator;

@SuppressWarnings("rawtypes")
public final class FilteringIterator implements Iterator {
    private final Iterator iterator;

    public FilteringIterator(kotlin.sequences.Sequence sequence) {
        this.iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
