// Stand-in for kotlin.collections.builders.ListBuilder.Itr under the name the decompiled code uses (see T6.a_2).
package lists;

import java.util.ListIterator;

public class GrowableListIterator<E> extends T6.a_2<E> {
    public GrowableListIterator(ListIterator<E> delegate) {
        super(delegate);
    }
}
