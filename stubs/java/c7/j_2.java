// Stand-in for kotlin.sequences.TransformingSequence (what Sequence.map makes) under the name the decompiled
// code uses: the library's sequence does the work.
package c7;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.TransformingSequence;

public final class j_2 implements Sequence {
    private final TransformingSequence<Object, Object> target;

    public j_2(Sequence sequence, Function1 transformer) {
        this.target = new TransformingSequence<>(sequence, transformer);
    }

    @Override
    public Iterator iterator() {
        return target.iterator();
    }
}
