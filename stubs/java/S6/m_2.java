// Stand-in for kotlin.collections.ArrayDeque under the name the decompiled code uses (the real class is final):
// a list whose every operation goes to a real kotlin ArrayDeque.
package S6;

import java.util.AbstractList;
import kotlin.collections.ArrayDeque;

public class m_2<E> extends AbstractList<E> {
    public final ArrayDeque<E> deque = new ArrayDeque<>();

    /** lastOrNull(): the last element, or null when empty. */
    public E G() {
        return deque.lastOrNull();
    }

    /** last(): the last element; throws NoSuchElementException when empty. */
    public E last() {
        return deque.last();
    }

    @Override
    public E get(int index) {
        return deque.get(index);
    }

    @Override
    public int size() {
        return deque.size();
    }

    @Override
    public E set(int index, E element) {
        return deque.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        deque.add(index, element);
    }

    @Override
    public E remove(int index) {
        return deque.remove(index);
    }
}
