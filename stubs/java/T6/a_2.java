// Stand-in for kotlin.collections.builders.ListBuilder.Itr (the iterator of a ListBuilder) under the name the decompiled
// code uses; hands on to the real builder's iterator. lists.GrowableListIterator and listbuilder.ListBuilderIterator extend it.
package T6;

import java.util.ListIterator;

public class a_2<E> implements ListIterator<E> {
    private final ListIterator<E> delegate;

    public a_2(ListIterator<E> delegate) {
        this.delegate = delegate;
    }

    @Override public boolean hasNext() { return delegate.hasNext(); }
    @Override public E next() { return delegate.next(); }
    @Override public boolean hasPrevious() { return delegate.hasPrevious(); }
    @Override public E previous() { return delegate.previous(); }
    @Override public int nextIndex() { return delegate.nextIndex(); }
    @Override public int previousIndex() { return delegate.previousIndex(); }
    @Override public void remove() { delegate.remove(); }
    @Override public void set(E e) { delegate.set(e); }
    @Override public void add(E e) { delegate.add(e); }
}
