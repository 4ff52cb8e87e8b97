package app.util;

import java.lang.ref.WeakReference;

/**
 * Doubly linked node with a weak reference to the list that holds it.
 */
public abstract class ListNode {

    /**
     * The collector may clear the referent while the node is still linked into the list.
     */
    public WeakReference list;
    public ListNode prev;
    public ListNode next;

}
