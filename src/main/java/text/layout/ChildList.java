/*
 * Keeps children in a doubly linked chain threaded through the ListNode objects themselves, so a
 * node's membership is read from its weak list reference rather than found by searching. Every
 * insert, replace and remove checks membership, raises the modifying flag, relinks prev/next and
 * first/last, bumps modCount, then lowers the flag. The owner-specific added and removed hooks run
 * after the flag is lowered. For a Renderer owner those hooks set the child's parent, keep the
 * parent's count of children awaiting measurement and invalidate the parent's measure; for a
 * TreeNode owner they only set or clear the parent. Positional access and iteration come from
 * AbstractSequentialList on top of NodeListIterator.
 */
package text.layout;

import text.span.TreeNode;

import app.util.ListNode;
import app.util.NodeListIterator;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.AbstractSequentialList;
import java.util.ListIterator;

/**
 * Intrusive doubly linked list of child nodes, owned either by a {@link Renderer} or by a {@link TreeNode}.
 */
public final class ChildList extends AbstractSequentialList {
    /**
     * Head and tail of the chain; removing the only element sets both back to null.
     */
    public ListNode first;
    public ListNode last;
    /**
     * Element count, maintained by each insert and remove; replaceElement leaves it unchanged.
     */
    public int size;
    /**
     * Re-entrancy guard: true while links are being rewritten, so a mutation started from
     * onRemoving or detach throws IllegalStateException instead of corrupting the chain.
     */
    public boolean modifying;
    /** 0 when the owner is a {@link Renderer}, 1 when it is a {@link TreeNode}. */
    public final int ownerType;
    /**
     * Typed as ListNode so both owner kinds fit; each hook casts it back according to ownerType.
     */
    public final ListNode owner;

    public ChildList(Renderer owner) {
        ownerType = 0;
        this.owner = owner;
    }

    public ChildList(TreeNode owner) {
        ownerType = 1;
        this.owner = owner;
    }

    /**
     * Exposes the modCount inherited from AbstractList, which every structural change here
     * increments, to code outside the list's class hierarchy.
     */
    public static final int getModCount(ChildList list) {
        return list.modCount;
    }

    /**
     * Hook called before an element is removed from a tree node's list; does nothing.
     */
    public final void checkElement(ListNode element) {
    }

    /**
     * Runs before unlinking, while modifying is set. For a renderer owner it asserts the context's
     * thread and, if the child is not completely measured, lowers the parent's pending-measure
     * count so the parent no longer waits on a child that is leaving.
     */
    public void onRemoving(ListNode element) {
        switch (ownerType) {
            case 0:
                {
                    Renderer renderer = (Renderer) element;
                    Renderer parent = (Renderer) owner;
                    parent.context.checkThread();
                    if (renderer.needsMeasure()) {
                        parent.completedChildren--;
                    }
                    return;
                }
            default:
                checkElement(element);
                return;
        }
    }

    /**
     * Runs after the modifying flag is cleared. A renderer child gets its parent set and the
     * parent's pending count raised. The parent's measure is invalidated with propagation unless
     * the parent is itself being measured, because invalidateMeasure throws in that state.
     */
    public final void onElementAdded(ListNode element) {
        switch (ownerType) {
            case 0:
                {
                    Renderer renderer = (Renderer) element;
                    Renderer parent = (Renderer) owner;
                    renderer.setParent(parent);
                    parent.completedChildren++;
                    if (!MeasureSpec.getSpecMode(parent.measureResult).equals(ActionGroup.INSTANCE)) {
                        parent.invalidateMeasure(true);
                    }
                    return;
                }
            default:
                {
                    TreeNode node = (TreeNode) element;
                    node.setParent((TreeNode) owner);
                    return;
                }
        }
    }

    /**
     * Mirror of onElementAdded for the removal side. The pending count is not touched here because
     * onRemoving already adjusted it.
     */
    public final void onElementRemoved(ListNode element) {
        switch (ownerType) {
            case 0:
                {
                    Renderer renderer = (Renderer) element;
                    // The element's list reference is already null, so the remove call inside
                    // setParent finds it absent and returns false instead of re-entering this
                    // list.
                    renderer.setParent(null);
                    Renderer parent = (Renderer) owner;
                    if (!MeasureSpec.getSpecMode(parent.measureResult).equals(ActionGroup.INSTANCE)) {
                        parent.invalidateMeasure(true);
                    }
                    return;
                }
            default:
                {
                    TreeNode node = (TreeNode) element;
                    node.setParent(null);
                    return;
                }
        }
    }

    /**
     * Swaps element for with in place, keeping its position and the size. element must be in this
     * list and with in none. Removal and addition hooks run in that order after the flag is
     * cleared.
     */
    public final void replaceElement(ListNode element, ListNode with) {
        Reference ref = element.list;
        // Membership is read from the weak back-reference; a cleared reference counts as not
        // present.
        if ((ref != null ? (ChildList) ref.get() : null) != this) {
            throw new IllegalArgumentException("The element is not present in the list");
        }
        // Only gives a more specific message; the next check rejects membership in any list, this
        // one included.
        ref = with.list;
        if ((ref != null ? (ChildList) ref.get() : null) == this) {
            throw new IllegalArgumentException("with is already present in the list");
        }
        ref = with.list;
        if ((ref != null ? (ChildList) ref.get() : null) != null) {
            throw new IllegalArgumentException("with has already been added to a node list");
        }
        if (modifying) {
            throw new IllegalStateException("the list can't be modified from this callback");
        }
        setModifying(true);
        try {
            onRemoving(element);
            // For a renderer owner this throws if with is an ancestor of the owner; for a tree
            // node it removes with from its parent's children.
            detach(with);
            ListNode prev = element.prev;
            ListNode next = element.next;

            // Clearing the old node's links and back-reference marks it as outside any list, which
            // is what remove and later inserts test.
            element.prev = null;
            element.next = null;
            element.list = null;

            with.prev = prev;
            with.next = next;
            with.list = new WeakReference<>(this);

            if (prev != null) {
                prev.next = with;
            }
            if (next != null) {
                next.prev = with;
            }
            // Both checks are needed because in a one-element list the element is both first and
            // last.
            if (element == first) {
                first = with;
            }
            if (element == last) {
                last = with;
            }
            // Counted as a structural change even though size stays the same.
            modCount++;
        } finally {
            setModifying(false);
        }
        // The hooks run outside the modifying window, so they may change this list themselves.
        onElementRemoved(element);
        onElementAdded(with);
    }

    /**
     * Throws when the flag already has the requested value, so a nested setModifying(true) or a
     * second release fails at once.
     */
    public final void setModifying(boolean modifying) {
        if (this.modifying == modifying) {
            String message = modifying + " already set";
            throw new IllegalArgumentException(message.toString());
        }
        this.modifying = modifying;
    }

    @Override
    public final boolean contains(Object element) {
        // Objects of other types can't be members, so the scan is skipped; null still reaches the
        // superclass scan.
        if (element != null && !(element instanceof ListNode)) {
            return false;
        }
        return super.contains((ListNode) element);
    }

    /**
     * Inserts element right after after. Example: with A,B and after=A the result is A,element,B;
     * if after is last, element becomes the new tail.
     */
    public final void addAfter(ListNode after, ListNode element) {
        Reference ref = after.list;
        if ((ref != null ? (ChildList) ref.get() : null) != this) {
            throw new IllegalArgumentException("after is not present in the list");
        }
        ref = element.list;
        if ((ref != null ? (ChildList) ref.get() : null) == this) {
            throw new IllegalArgumentException("The element is already present in the list");
        }
        ref = element.list;
        if ((ref != null ? (ChildList) ref.get() : null) != null) {
            throw new IllegalArgumentException("The element has already been added to a node list");
        }
        if (modifying) {
            throw new IllegalStateException("the list can't be modified from this callback");
        }
        setModifying(true);
        try {
            // detach runs inside the modifying window, so anything it triggers can't modify this
            // list.
            detach(element);
            ListNode next = after.next;

            element.prev = after;
            element.next = next;
            element.list = new WeakReference<>(this);

            after.next = element;
            if (next != null) {
                next.prev = element;
            }

            // Only the tail can change here; after stays ahead of element, so first is never
            // affected.
            if (after == last) {
                last = element;
            }
            size++;
            modCount++;
        } finally {
            setModifying(false);
        }
        onElementAdded(element);
    }

    /**
     * Counterpart of addAfter typed to Renderer. Example: with B,C and before=B the result is
     * element,B,C, and element becomes the new head.
     */
    public final void addBefore(Renderer before, Renderer element) {
        Reference ref = before.list;
        if ((ref != null ? (ChildList) ref.get() : null) != this) {
            throw new IllegalArgumentException("before is not present in the list");
        }
        ref = element.list;
        if ((ref != null ? (ChildList) ref.get() : null) == this) {
            throw new IllegalArgumentException("The element is already present in the list");
        }
        ref = element.list;
        if ((ref != null ? (ChildList) ref.get() : null) != null) {
            throw new IllegalArgumentException("The element has already been added to a node list");
        }
        if (modifying) {
            throw new IllegalStateException("the list can't be modified from this callback");
        }
        setModifying(true);
        try {
            detach(element);
            ListNode prev = before.prev;

            element.prev = prev;
            element.next = before;
            element.list = new WeakReference<>(this);

            if (prev != null) {
                prev.next = element;
            }
            before.prev = element;

            if (before == first) {
                first = element;
            }
            size++;
            modCount++;
        } finally {
            setModifying(false);
        }
        onElementAdded(element);
    }

    /**
     * Prepares an element for insertion: a renderer may not become a child of one of its descendants,
     * a tree node is first removed from its current parent.
     */
    public final void detach(ListNode element) {
        // Renderer case: walks upward starting at the owner's parent. Reaching null means element
        // is not an ancestor; reaching element would create a cycle. Example: owner G with
        // G.parent=C and C.parent=R; adding R throws on the second step. The owner itself is not
        // compared.
        switch (ownerType) {
            case 0:
                {
                    Renderer renderer = (Renderer) element;
                    Renderer ancestor = (Renderer) owner;
                    ancestor.context.checkThread();
                    do {
                        ancestor = ancestor.parent;
                        if (ancestor == null) {
                            return;
                        }
                    } while (ancestor != renderer);
                    throw new IllegalArgumentException("A renderer can't be added to one of its descendants as a child"
                            .toString());
                }
            default:
                {
                    // Tree-node case: if the node still has a parent with a children list, asks
                    // that list to remove it.
                    TreeNode node = (TreeNode) element;
                    TreeNode parent = node.parent;
                    if (parent != null) {
                        ChildList children = parent.children;
                        if (children != null) {
                            children.remove(node);
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final Object get(int index) {
        // The ends are returned without walking. On an empty list, index 0 finds first null and
        // throws "Index 0 >= 0"; index -1 matches size - 1 and throws the same way.
        if (index == 0) {
            if (first != null) {
                return first;
            }
            throw new IndexOutOfBoundsException("Index " + index + " >= " + size);
        }
        if (index == size - 1) {
            if (last != null) {
                return last;
            }
            throw new IndexOutOfBoundsException("Index " + index + " >= " + size);
        }

        // Other indices go through the superclass, which steps a listIterator to the index.
        Object result = super.get(index);
        return result;
    }

    /**
     * Prepends element; on an empty list it becomes both first and last. Only the element's own
     * membership is checked, since there is no anchor node.
     */
    public final void addFirst(ListNode element) {
        Reference ref = element.list;
        if ((ref != null ? (ChildList) ref.get() : null) == this) {
            throw new IllegalArgumentException("The element is already present in the list");
        }
        ref = element.list;
        if ((ref != null ? (ChildList) ref.get() : null) != null) {
            throw new IllegalArgumentException("The element has already been added to a node list");
        }
        if (modifying) {
            throw new IllegalStateException("the list can't be modified from this callback");
        }
        setModifying(true);
        try {
            detach(element);
            element.next = first;
            element.list = new WeakReference<>(this);

            if (first != null) {
                first.prev = element;
            }
            first = element;

            if (last == null) {
                last = element;
            }
            size++;
            modCount++;
        } finally {
            setModifying(false);
        }
        onElementAdded(element);
    }

    @Override
    public final int indexOf(Object element) {
        if (element != null && !(element instanceof ListNode)) {
            return -1;
        }
        return super.indexOf((ListNode) element);
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (element != null && !(element instanceof ListNode)) {
            return -1;
        }
        return super.lastIndexOf((ListNode) element);
    }

    /**
     * Unlinks the node in constant time using its own links. Example: removing B from A,B,C sets
     * A.next=C and C.prev=A, and size goes from 3 to 2. Returns false for null, a non-ListNode or
     * a node of another list; throws only when called during a hook.
     */
    @Override
    public final boolean remove(Object element) {
        if (!(element instanceof ListNode)) {
            return false;
        }
        ListNode node = (ListNode) element;
        Reference ref = node.list;
        if ((ref != null ? (ChildList) ref.get() : null) != this) {
            return false;
        }
        if (modifying) {
            throw new IllegalStateException("the list can't be modified from this callback");
        }
        setModifying(true);
        try {
            // The hook runs while the node is still linked, so it sees the child's current measure
            // state.
            onRemoving(node);
            ListNode prev = node.prev;
            ListNode next = node.next;

            node.prev = null;
            node.next = null;
            node.list = null;

            if (prev != null) {
                prev.next = next;
            }
            if (next != null) {
                next.prev = prev;
            }
            // Removing the only element sets first to null here and last to null below.
            if (node == first) {
                first = next;
            }
            if (node == last) {
                last = prev;
            }
            size--;
            modCount++;
        } finally {
            setModifying(false);
        }
        onElementRemoved(node);
        return true;
    }

    @Override
    public final ListIterator listIterator(int index) {
        // Positional access, iteration and the superclass scans all build on this iterator.
        return new NodeListIterator(this, index);
    }
}
