// Stand-in for com.google.common.collect.Multiset under the name the decompiled code uses (Guava's Sets.removeAllImpl,
// inlined): a multiset, whose distinct elements (unwrap = elementSet) are what removal looks at.
package guava;

import java.util.Set;

public interface WrappedCollection<E> extends com.google.common.collect.Multiset<E> {
    default Set<E> unwrap() {
        return elementSet();
    }
}
