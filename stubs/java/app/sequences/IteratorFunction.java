// Stand-in for the iterator lambda of kotlin.sequences.SequencesKt.flatMap (Sequence.iterator() or
// Iterable.iterator()) under the name the decompiled code uses.
package app.sequences;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class IteratorFunction implements Function1<Object, Iterator<?>> {
    public static final IteratorFunction INSTANCE = new IteratorFunction();

    private IteratorFunction() {
    }

    @Override
    public Iterator<?> invoke(Object source) {
        return source instanceof Sequence ? ((Sequence<?>) source).iterator() : ((Iterable<?>) source).iterator();
    }
}
