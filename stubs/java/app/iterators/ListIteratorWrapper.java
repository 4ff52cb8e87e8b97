// Stand-in for androidx.compose.runtime.snapshots.StateListIterator (the list iterator of a SnapshotStateList) under
// the name the decompiled code uses (Compose for Android is not served); the work is done by the list's own iterator.
package app.iterators;

import java.util.ListIterator;

public class ListIteratorWrapper implements ListIterator {
    private final ListIterator iterator;

    public ListIteratorWrapper(ListIterator iterator) {
        this.iterator = iterator;
    }

    @Override public boolean hasNext() { return iterator.hasNext(); }
    @Override public Object next() { return iterator.next(); }
    @Override public boolean hasPrevious() { return iterator.hasPrevious(); }
    @Override public Object previous() { return iterator.previous(); }
    @Override public int nextIndex() { return iterator.nextIndex(); }
    @Override public int previousIndex() { return iterator.previousIndex(); }
    @Override public void remove() { iterator.remove(); }
    @Override public void set(Object value) { iterator.set(value); }
    @Override public void add(Object value) { iterator.add(value); }
}
