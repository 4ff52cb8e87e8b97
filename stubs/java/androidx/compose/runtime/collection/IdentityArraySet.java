// Stand-in for androidx.compose.runtime.collection.IdentityArraySet (Compose for Android is not served): a set by identity
// whose first size() slots of values hold its elements.
package androidx.compose.runtime.collection;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;

public class IdentityArraySet<T> extends AbstractSet<T> {
    public Object[] values = new Object[16];
    private int count;

    @Override
    public boolean add(T element) {
        for (int i = 0; i < count; i++) {
            if (values[i] == element) {
                return false;
            }
        }
        if (count == values.length) {
            values = Arrays.copyOf(values, count * 2);
        }
        values[count++] = element;
        return true;
    }

    @Override
    public int size() {
        return count;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<T> iterator() {
        return (Iterator<T>) Arrays.asList(Arrays.copyOf(values, count)).iterator();
    }
}
