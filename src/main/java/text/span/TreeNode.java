/*
 * Base node of the span tree. Each node has a parent, a ChildList of children, a range checked
 * against the owning TreeSpan's text, and nanoTime stamps of creation, last attach and last range
 * change. setParent and setRange notify every SpanListener in the tree's children array, and
 * subclasses hook in through beforeParentChange and onParentChanged. Subclasses also decide how a
 * node reports and computes its resolved range.
 */
package text.span;

import kotlin.jvm.internal.Intrinsics;
import app.text.LineBreaksKt;
import text.layout.ChildList;

public abstract class TreeNode extends app.util.ListNode {

   public final TreeSpan root;
   public TreeNode parent;
   public long parentChangedAt;

   public long rangeChangedAt;

   public final long createdAt;
   public int start;
   public int end;
   /**
    * Range before the latest setRange; it stays -1 until a second assignment.
    */
   public int oldStart;
   public int oldEnd;
   public final java.util.HashMap attributes;
   public final ChildList children;

   /**
    * start and end are -1 until setRange runs, and reading either one before that throws.
    */
   public int getStart() {
      if (start != -1) {
         return start;
      } else {
         throw new IllegalStateException("the starting point hasn't been set");
      }
   }

   public int getEnd() {
      if (end != -1) {
         return end;
      } else {
         throw new IllegalStateException("the ending point hasn't been set");
      }
   }

   public TreeNode(TreeSpan root) {
      this.root = root;
      this.start = -1;
      this.end = -1;
      this.oldStart = -1;
      this.oldEnd = -1;
      this.createdAt = System.nanoTime();
      this.attributes = new java.util.HashMap();
      this.children = new ChildList(this);
   }

   @Override
   public boolean equals(final Object other) {
      return this == other;
   }

   public void beforeParentChange(TreeNode parent) {
   }

   public void onParentChanged() {
   }

   public void setParent(TreeNode parent) {
      TreeNode current = this.parent;
      // A node must be detached, with parent set to null, before it can take a new parent; passing
      // the current parent again does nothing.
      if (current != null && parent != null) {
         throw new IllegalStateException("Remove the node from its parent first");
      } else if (current != parent) {
         // The hook runs while this.parent still holds the old value; parent is then re-read, so
         // detach listeners see the parent as it stands after the hook.
         this.beforeParentChange(parent);
         current = this.parent;
         this.parent = parent;
         SpanListener listener;
         int length;
         int index;
         if (parent != null) {
            this.parentChangedAt = System.nanoTime();
            TreeSpan tree = this.root;
            SpanListener[] listeners = tree.children;
            length = listeners.length;

            for(index = 0; index < length; ++index) {
               listener = listeners[index];
               listener.onAttached(parent, this);
            }
         } else {
            TreeSpan tree = this.root;
            Intrinsics.checkNotNull(current);
            SpanListener[] listeners = tree.children;
            length = listeners.length;

            for(index = 0; index < length; ++index) {
               listener = listeners[index];
               listener.onDetached(current, this);
            }
         }

         this.onParentChanged();
      }
   }

   public void setRange(int start, int end) {
      TreeSpan tree = this.root;
      LineBreaksKt.checkRange(start, end, tree.text);
      int previousStart = this.start;
      if (start != previousStart || end != this.end) {
         int previousEnd = this.end;
         this.start = start;
         this.end = end;
         this.oldStart = previousStart;
         this.oldEnd = previousEnd;
         this.rangeChangedAt = System.nanoTime();
         // The first assignment, from the unset -1 start, records the range without notifying
         // listeners; an unchanged range does nothing at all.
         if (previousStart != -1) {
            tree = this.root;
            SpanListener[] listeners = tree.children;
            int length = listeners.length;

            for(int index = 0; index < length; ++index) {
               listeners[index].onRangeChanged(this);
            }
         }

      }
   }

   public abstract int getResolvedEnd();

   public abstract int getResolvedStart();

   public abstract boolean isResolved();

   public abstract void resolve();
}
