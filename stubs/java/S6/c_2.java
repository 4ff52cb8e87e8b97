// Stand-in for the library's array iterator (kotlin.jvm.internal.ArrayIteratorKt.iterator) under the name the decompiled code uses.
package S6;

import java.util.Iterator;

import kotlin.jvm.internal.ArrayIteratorKt;

public class c_2 implements Iterator<Object> {
    private final Iterator<Object> iterator;

    public c_2(Object[] array) {
        this.iterator = ArrayIteratorKt.iterator(array);
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
