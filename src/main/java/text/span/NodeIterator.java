/*
 * ListIterator over the children of one TreeNode, walking the ChildList through each node's next
 * and prev links. The cursor is the node last passed, held in current; null means before the first
 * child. lastReturned records what next or previous gave back and is the node that remove deletes.
 * Index queries and set are unsupported.
 */
package text.span;

import kotlin.jvm.internal.Intrinsics;
import app.markers.MatchSequence;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import text.layout.ChildList;

public final class NodeIterator implements ListIterator, MatchSequence {

   public final ChildList list;

   public TreeNode current;
   public TreeNode lastReturned;

   public void add(final TreeNode element) {
      Intrinsics.checkNotNullParameter(element, "element");

      TreeNode current = this.current;
      if (current == null) {
         list.addFirst(element);
      } else {
        list.addAfter(current, element);
      }
      // The cursor moves past the new node, so a following next returns the node after it;
      // lastReturned is left as it was.
      this.current = element;
   }

   @Override
   public void add(final Object element) {
      add((TreeNode) element);
   }

   @Override
   public TreeNode next() {
      TreeNode next;

      if (current == null) {
         next = (TreeNode) list.first;
      } else {
         next = (TreeNode) current.next;
      }

      if (next == null) {
         throw new NoSuchElementException();
      } else {
         current = next;
         lastReturned = next;
         return next;
      }
   }

   @Override
   public TreeNode previous() {
      if (current == null) {
         throw new NoSuchElementException();
      } else {
         TreeNode prev = (TreeNode) current.prev;
         lastReturned = current;
         // Hands back the node at the cursor and steps back to its prev; when that is null the
         // cursor returns to before the first child.
         current = prev;
         return lastReturned;
      }
   }

   @Override
   public boolean hasNext() {
      if (current == null) {
         return !list.isEmpty();
      } else {
         return (TreeNode) current.next != null;
      }
   }

   @Override
   public boolean hasPrevious() {
      return current != null;
   }

   @Override
   public int nextIndex() {
      throw new UnsupportedOperationException();
   }

   @Override
   public int previousIndex() {
      throw new UnsupportedOperationException();
   }

   @Override
   public void remove() {
      if (lastReturned == null) {
         throw new IllegalStateException("next() or previous() must be called before calling this function");
      } else {
         // After next, the node being removed is the cursor itself, so the cursor steps back to
         // its predecessor before unlinking; after previous, the cursor already sits before it.
         if (current == lastReturned) {
            current = (TreeNode) current.prev;
         }

         list.remove(lastReturned);
         lastReturned = null;
      }
   }

   @Override
   public void set(final Object element) {
      Intrinsics.checkNotNullParameter((TreeNode) element, "element");
      throw new UnsupportedOperationException();
   }

   public NodeIterator(TreeNode node) {
      Intrinsics.checkNotNullParameter(node, "node");

      this.list = node.children;
   }
}
