/*
 * Walks a ChildList of ListNode elements in both directions. The cursor is a pair: index is the
 * number of nodes before the cursor minus one, and nextNode holds the node just before the cursor,
 * or null at the front. next and previous move this pair and remember the node crossed in
 * lastReturned for remove and set. Every call first compares expectedModCount with the list's
 * modification count. Changes made through this iterator add one to expectedModCount to stay in
 * step with the list.
 */
package app.util;

import kotlin.jvm.internal.markers.KMutableListIterator;

import strings.StringBuilders;

import text.layout.ChildList;

import java.util.ConcurrentModificationException;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * List iterator over the nodes of a {@link ChildList}.
 */
public final class NodeListIterator implements ListIterator, KMutableListIterator {
    public final ChildList list;
    public int expectedModCount;
    public int index;
    public ListNode lastReturned;
    public ListNode nextNode;

    /**
     * Places the cursor before element index by finding the node at index - 1, walking from the
     * nearer end. Example: for size 5 and index 3, the walk starts at the last node (position 4)
     * and steps back to node 2. Index 0 leaves nextNode null, and index == size uses the last
     * node.
     */
    public NodeListIterator(ChildList list, int index) {
        this.list = list;
        this.index = index - 1;
        ListNode nextNode;
        if (index == 0) {
            nextNode = null;
        } else if (index == list.size) {
            nextNode = list.last;
        } else if (index < 0 || index >= list.size / 2) {
            ListNode last = list.last;
            int position = list.size - 1;
            if (index <= position) {
                while (true) {
                    last = last.prev;
                    if (last == null) {
                        throw new IndexOutOfBoundsException(
                                StringBuilders.wrap(index, "Index ", " >= ").append(list.size).toString());
                    }
                    if (position == index) {
                        break;
                    }
                    position--;
                }
            }
            nextNode = last;
        } else {
            ListNode first = list.first;
            // Forward walk: index - 1 steps of next from the first node. A list that runs out
            // early throws IndexOutOfBoundsException.
            for (int position = 1; position < index; position++) {
                first = first.next;
                if (first == null) {
                    throw new IndexOutOfBoundsException(
                            StringBuilders.wrap(index, "Index ", " >= ").append(list.size).toString());
                }
            }
            nextNode = first;
        }
        this.nextNode = nextNode;
        // Records the list's modification count; every later checked call compares against it.
        this.expectedModCount = ChildList.getModCount(list);
    }

    public void checkForComodification() {
        if (expectedModCount != ChildList.getModCount(this.list)) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public void add(Object element) {
        // Inserts right after the node before the cursor, or at the front. lastReturned is then
        // cleared, so remove or set needs a fresh next or previous.
        ListNode listNodeElement = (ListNode) element;
        checkForComodification();
        ListNode listNode = nextNode;
        ChildList list = this.list;
        if (listNode == null) {
            list.addFirst(listNodeElement);
        } else {
            list.addAfter(listNode, listNodeElement);
        }
        this.expectedModCount++;
        list = this.list;
        // Only when the list's count moved by exactly one does the cursor advance past the new
        // node. Otherwise the stale expected count makes the next checked call throw.
        if (this.expectedModCount == ChildList.getModCount(list)) {
            ListNode prevNextNode = this.nextNode;
            ListNode prev;
            if (prevNextNode != null) {
                prev = prevNextNode.next;
            } else {
                prev = list.first;
            }
            nextNode = prev;
            index++;
            lastReturned = null;
        }
    }

    @Override
    public boolean hasNext() {
        checkForComodification();
        // index + 1 is the position of the next element, so this is true while a node follows the
        // cursor.
        return index + 1 < list.size;
    }

    @Override
    public boolean hasPrevious() {
        checkForComodification();
        return this.nextNode != null;
    }

    @Override
    public Object next() {
        // Returns the node after nextNode, or the list's first node at the front. Past the end it
        // throws NoSuchElementException naming the index and the size.
        checkForComodification();
        if (this.index + 1 >= this.list.size) {
            throw new NoSuchElementException("Index " + (index + 1) + ", Size " + list.size);
        }
        ListNode listNode = this.nextNode;
        ListNode next;
        if (listNode != null) {
            next = listNode.next;
        } else {
            next = this.list.first;
        }
        nextNode = next;
        this.index++;
        lastReturned = next;
        return next;
    }

    @Override
    public int nextIndex() {
        return index + 1;
    }

    @Override
    public Object previous() {
        // Returns the node just before the cursor and moves the cursor back over it. At the front
        // it throws NoSuchElementException.
        checkForComodification();
        ListNode listNode = this.nextNode;
        if (listNode == null) {
            throw new NoSuchElementException();
        }
        nextNode = listNode.prev;
        this.index--;
        lastReturned = listNode;
        return listNode;
    }

    @Override
    public int previousIndex() {
        return this.index;
    }

    @Override
    public void remove() {
        // After next, the removed node is the one before the cursor, so the cursor moves to its
        // prev and index drops. After previous, the cursor is already behind it and stays.
        checkForComodification();
        ListNode listNode = this.lastReturned;
        if (listNode == null) {
            throw new IllegalStateException("This function should be preceded by a successful call to next() or previous()");
        }
        lastReturned = null;
        ListNode previousNode = listNode.prev;
        this.list.remove(listNode);
        if (this.nextNode == listNode) {
            this.nextNode = previousNode;
            this.index--;
        }
        this.expectedModCount++;
    }

    @Override
    public void set(Object element) {
        ListNode listNodeElement = (ListNode) element;
        // If the replaced node was the one before the cursor, the new element takes its place
        // there, so the next call continues from it.
        checkForComodification();
        ListNode listNode = this.lastReturned;
        if (listNode == null) {
            throw new IllegalStateException("This function should be preceded by a successful call to next() or previous()");
        }
        lastReturned = null;
        if (nextNode == listNode) {
            nextNode = listNodeElement;
        }
        list.replaceElement(listNode, listNodeElement);
        this.expectedModCount++;
    }
}
