// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList under the name the decompiled
// code uses (Compose for Android is not served): a list that a composition reading it recomposes on
// when it changes (reads and writes go through a state holding its version).
package c0;

import androidx.compose.runtime.MutableState;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class q_2<T> extends AbstractList<T> implements java.util.RandomAccess {
    private final List<T> items = new ArrayList<>();
    private final MutableState version = new R.f0_2(0);

    private void read() {
        version.getValue();
    }

    /** A change counts no modification for the iterators: a snapshot's reader isn't broken by a write made on another thread. */
    private void changed() {
        version.setValue((Integer) version.getValue() + 1);
    }

    @Override
    public T get(int index) {
        read();
        return items.get(index);
    }

    @Override
    public int size() {
        read();
        return items.size();
    }

    @Override
    public T set(int index, T element) {
        T old = items.set(index, element);
        changed();
        return old;
    }

    @Override
    public void add(int index, T element) {
        items.add(index, element);
        changed();
    }

    @Override
    public T remove(int index) {
        T old = items.remove(index);
        changed();
        return old;
    }

    /** The list iterator: the class the decompiled code casts it to (listbuilder.ListBuilderIterator, a wrapper). */
    @Override
    public java.util.ListIterator<T> listIterator(int index) {
        return new listbuilder.ListBuilderIterator<>(super.listIterator(index));
    }
}
