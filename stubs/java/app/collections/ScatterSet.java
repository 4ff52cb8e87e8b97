// Stand-in for androidx.collection.MutableScatterSet under the name the decompiled code uses; the work is done by
// the library set.
package app.collections;

import androidx.collection.MutableScatterSet;

public final class ScatterSet<E> {
    private final MutableScatterSet<E> set = new MutableScatterSet<>();

    public boolean add(E element) {
        return set.add(element);
    }

    public boolean remove(E element) {
        return set.remove(element);
    }

    public boolean isEmpty() {
        return set.isEmpty();
    }

    public Object[] getElements() {
        return set.elements;
    }

    public long[] getMetadata() {
        return set.metadata;
    }

    public void removeElementAt(int index) {
        set.removeElementAt(index);
    }
}
