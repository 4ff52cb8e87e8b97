// Stand-in for Guava's Sets.UnmodifiableNavigableSet under the name the decompiled code uses: a read-only view of a
// navigable set; the work is done by java.util.Collections.unmodifiableNavigableSet.
package guava;

import java.util.Collections;
import java.util.NavigableSet;

public class SafeNavigableSet<E> extends com.google.common.collect.ForwardingNavigableSet<E> {
    private final NavigableSet<E> delegate;

    public SafeNavigableSet(NavigableSet<E> set) {
        this.delegate = Collections.unmodifiableNavigableSet(set);
    }

    @Override
    protected NavigableSet<E> delegate() {
        return delegate;
    }
}
