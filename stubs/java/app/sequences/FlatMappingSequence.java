// Stand-in for kotlin.sequences.FlatteningSequence (what Sequence.flatMap makes) under the name the decompiled
// code uses: the library's sequence does the work.
package app.sequences;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.FlatteningSequence;
import kotlin.sequences.Sequence;

public final class FlatMappingSequence implements Sequence {
    private final FlatteningSequence<Object, Object, Object> target;

    public FlatMappingSequence(Sequence sequence, Function1 transformer, Function1 iterator) {
        this.target = new FlatteningSequence<>(sequence, transformer, iterator);
    }

    @Override
    public Iterator<Object> iterator() {
        return target.iterator();
    }
}
