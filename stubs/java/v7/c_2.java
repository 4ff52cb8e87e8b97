// Stand-in for kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSet under the name
// the decompiled code uses: an r7.d_2 (ImmutableSet) that hands every operation to a real kotlinx PersistentSet.
package v7;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.PersistentSet;

public final class c_2<E> extends AbstractSet<E> implements r7.d_2<E> {
    /** EMPTY: the empty ordered set. */
    public static final c_2 D = new c_2<>(ExtensionsKt.persistentSetOf());

    public final PersistentSet<E> delegate;

    public c_2(PersistentSet<E> delegate) {
        this.delegate = delegate;
    }

    /** add(element) */
    public c_2<E> j(E element) {
        return wrap(delegate.add(element));
    }

    /** addAll(elements) */
    public c_2<E> k(Collection<? extends E> elements) {
        return wrap(delegate.addAll(elements));
    }

    /** remove(element) */
    public c_2<E> p(E element) {
        return wrap(delegate.remove(element));
    }

    private c_2<E> wrap(PersistentSet<E> result) {
        return result == delegate ? this : new c_2<>(result);
    }

    @Override
    public boolean contains(Object o) {
        return delegate.contains(o);
    }

    @Override
    public Iterator<E> iterator() {
        return delegate.iterator();
    }

    @Override
    public int size() {
        return delegate.size();
    }
}
