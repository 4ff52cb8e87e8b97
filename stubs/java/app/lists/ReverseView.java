// Stand-in for kotlin.collections.ReversedListReadOnly (internal in the library; CollectionsKt.asReversed) under the name
// the decompiled code uses: a reversed read-only view whose iterator exposes the backing list iterator.
package app.lists;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ReverseView extends AbstractList<Object> {
    private final List delegate;

    public ReverseView(List delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get(int index) {
        return CollectionsKt.asReversed(delegate).get(index);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public Iterator<Object> iterator() {
        return new ReverseIterator(delegate.listIterator(delegate.size()));
    }
}
