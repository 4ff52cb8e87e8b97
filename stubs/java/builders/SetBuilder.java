// Stand-in for kotlin.collections.builders.SetBuilder under the name the decompiled code uses (the real class is
// final): as in kotlin, the set is the key set of its `backing` MapBuilder, which does the work; build() freezes it.
package builders;

import java.util.AbstractSet;
import java.util.Iterator;

public class SetBuilder<E> extends AbstractSet<E> {
    public final MapBuilder<E, Boolean> backing = new MapBuilder<>();

    /** Makes the set read-only (the backing map then refuses changes) and returns it. */
    public SetBuilder<E> build() {
        backing.build();
        return this;
    }

    @Override
    public boolean add(E element) {
        return backing.put(element, Boolean.TRUE) == null;
    }

    @Override
    public Iterator<E> iterator() {
        return backing.keySet().iterator();
    }

    @Override
    public int size() {
        return backing.size();
    }
}
