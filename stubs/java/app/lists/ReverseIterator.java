// Stand-in for the iterator of kotlin.collections.ReversedListReadOnly under the name the decompiled code uses;
// it walks the backing list iterator (field listIterator) backwards.
package app.lists;

import java.util.Iterator;
import java.util.ListIterator;

@SuppressWarnings("rawtypes")
public class ReverseIterator implements Iterator<Object> {
    public final ListIterator listIterator;

    public ReverseIterator(ListIterator listIterator) {
        this.listIterator = listIterator;
    }

    @Override
    public boolean hasNext() {
        return listIterator.hasPrevious();
    }

    @Override
    public Object next() {
        return listIterator.previous();
    }
}
