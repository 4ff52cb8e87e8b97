// Stand-in for the library's array iterator (kotlin.jvm.internal.ArrayIteratorKt.iterator) under a name the decompiled
// code uses (see S6.c_2).
package utils;

public class ArrayIterator extends lists.ArrayIterator {
    public ArrayIterator(Object[] array) {
        super(array);
    }
}
