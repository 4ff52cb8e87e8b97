// Stand-in for kotlin.collections.builders.ListBuilder.Itr under the name the decompiled code uses (see T6.a_2).
package listbuilder;

import java.util.ListIterator;

public final class ListBuilderIterator<E> extends lists.GrowableListIterator<E> {
    public ListBuilderIterator(ListIterator<E> delegate) {
        super(delegate);
    }
}
