// Stand-in for kotlin.collections.EmptyList (final in the library) under the name the decompiled code uses;
// code declares variables of this type, so it is an empty immutable java.util.List of its own.
package app.lists;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

public final class Strings extends AbstractList<Object> implements RandomAccess, Serializable {
    public static final Strings emptyList = new Strings();
    public static final Strings EMPTY_LIST = emptyList;

    private Strings() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    private Object readResolve() {
        return emptyList;
    }
}
