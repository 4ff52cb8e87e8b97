/*
 * Tree node for one line whose stored range may lag behind a pending edit on the owning TreeSpan.
 * update maps that range through the edit and caches the result, recomputing only when the owner's
 * dirtyCount changes; a cached start of -1 marks the line unresolved. isResolved and both resolved
 * getters call update first, and resolve does nothing.
 */
package text.span;

public final class LineNode extends TreeNode {

   /**
    * Last owner dirtyCount seen by update; when the values match, the cache is current.
    */
   public int modCount;
   public int cachedStart;
   public int cachedEnd;

   public final TreeSpan owner;

   @Override
   public boolean isResolved() {
      this.update();
      return this.cachedStart != -1;
   }

   @Override
   public void resolve() {
   }

   @Override
   public int getResolvedStart() {
      this.update();
      return this.cachedStart;
   }

   @Override
   public int getResolvedEnd() {
      this.update();
      return this.cachedEnd;
   }

   // Recomputes the cached range once per change of the owner's pending edit.
   public void update() {
      TreeSpan tree = this.owner;
      if (tree.dirtyCount != this.modCount) {
         this.modCount = tree.dirtyCount;
         int start = this.getStart();
         int end = this.getEnd();
         TreeSpan pending = this.owner;
         int delta;
         int editStart;
         int editEnd;
         TreeNode previous;
         if (!pending.dirty) {
            this.cachedStart = start;
            this.cachedEnd = end;
         } else {
            editStart = pending.start;
            editEnd = pending.anchor;
            delta = pending.lengthDelta;
            // A line lying wholly inside the edited span with another LineNode after it is marked
            // unresolved. Otherwise each bound maps: below editStart it is unchanged, within
            // editStart..editEnd it collapses to editStart, and above editEnd it shifts by delta.
            // Example: edit 10..15 with delta 3 turns [20,30] into [23,33] and [5,12] into [5,10].
            if (editStart > start || start > editEnd || editStart > end || end > editEnd || !(this.next instanceof LineNode)) {
               if (start >= editStart) {
                  if (start > editEnd) {
                     start += delta;
                  } else {
                     start = editStart;
                  }
               }

               this.cachedStart = start;
               if (end >= editStart) {
                  if (end > editEnd) {
                     end += delta;
                  } else {
                     end = editStart;
                  }
               }

               this.cachedEnd = end;
               previous = (TreeNode) this.prev;
               if (!(previous instanceof LineNode)) {
                  return;
               }

               ((LineNode)previous).update();
               end = ((LineNode)previous).cachedEnd;
               // If the previous line's mapped end passes this line's mapped start, the two
               // overlap after the edit, so this line is marked unresolved too.
               if (end <= this.cachedStart) {
                  return;
               }
            }

            this.cachedStart = -1;
            this.cachedEnd = -1;
         }

      }
   }

   @Override
   public String toString() {
      return "Line[" + this.getStart() + ", " + this.getEnd() + "]";
   }

   public LineNode(TreeSpan owner, int start, int end) {
      super(owner);
      this.owner = owner;
      this.cachedStart = -1;
      this.cachedEnd = -1;
      this.setRange(start, end);
   }
}
