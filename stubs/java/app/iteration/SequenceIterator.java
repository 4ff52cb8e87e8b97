// Stand-in for the iterator of a kotlin.sequences.Sequence (for (x in sequence)) under the name the decompiled
// code uses.
package app.iteration;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class SequenceIterator implements Iterator<Object> {
    private final Iterator<?> target;

    public SequenceIterator(Sequence sequence) {
        this.target = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return target.hasNext();
    }

    @Override
    public Object next() {
        return target.next();
    }
}
