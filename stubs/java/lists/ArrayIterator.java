// Stand-in for the library's array iterator (kotlin.jvm.internal.ArrayIteratorKt.iterator) under a name the decompiled
// code uses (see S6.c_2; utils.ArrayIterator extends it).
package lists;

public class ArrayIterator extends app.lists.ArrayCursor {
    public ArrayIterator(Object[] array) {
        super(array);
    }
}
