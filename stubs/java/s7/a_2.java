// Stand-in for kotlinx.collections.immutable.implementations.immutableList.AbstractPersistentList under the name the
// decompiled code uses: an r7.b_2 (ImmutableList) that hands every operation to a real kotlinx PersistentList.
package s7;

import java.util.AbstractList;
import java.util.Iterator;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.PersistentList;

public class a_2<E> extends AbstractList<E> implements r7.b_2<E> {
    public final PersistentList<E> delegate;

    public a_2(PersistentList<E> delegate) {
        this.delegate = delegate;
    }

    /** add(element): a new list with the element appended; this one is unchanged. */
    public a_2<E> j(E element) {
        return new a_2<>(delegate.add(element));
    }

    @Override
    public E get(int index) {
        return delegate.get(index);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public Iterator<E> iterator() {
        return delegate.iterator();
    }

    @Override
    public ImmutableList<E> subList(int fromIndex, int toIndex) {
        return delegate.subList(fromIndex, toIndex);
    }
}
