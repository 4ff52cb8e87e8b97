// Stand-in for Guava's CollectSpliterators.indexed (a Spliterator of mapper(i) over an int spliterator) under the name
// the decompiled code uses (Guava's class is package-private).
package streams;

import java.util.Comparator;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.IntFunction;

public final class MappedSpliterator implements Spliterator {
    private final Spliterator.OfInt indices;
    private final IntFunction mapper;
    private final int characteristics;
    private final Comparator comparator;

    public MappedSpliterator(Spliterator.OfInt indices, IntFunction mapper, int characteristics, Comparator comparator) {
        this.indices = indices;
        this.mapper = mapper;
        this.characteristics = characteristics;
        this.comparator = comparator;
    }

    @Override
    public boolean tryAdvance(Consumer action) {
        return indices.tryAdvance((int i) -> action.accept(mapper.apply(i)));
    }

    @Override
    public Spliterator trySplit() {
        Spliterator.OfInt split = indices.trySplit();
        return split == null ? null : new MappedSpliterator(split, mapper, characteristics, comparator);
    }

    @Override
    public long estimateSize() {
        return indices.estimateSize();
    }

    @Override
    public int characteristics() {
        return Spliterator.SIZED | Spliterator.SUBSIZED | Spliterator.ORDERED | characteristics;
    }

    @Override
    public Comparator getComparator() {
        if (hasCharacteristics(Spliterator.SORTED)) {
            return comparator;
        }
        throw new IllegalStateException();
    }
}
