// Stand-in for kotlin.collections.EmptyList (a final library class) under the name the decompiled code uses;
// code declares variables of this type, so it is an empty immutable java.util.List of its own.
package S6;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

public final class y_2 extends AbstractList<Object> implements RandomAccess, Serializable {
    /** EmptyList.INSTANCE */
    public static final y_2 f = new y_2();

    private y_2() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }

    private Object readResolve() {
        return f;
    }
}
