/*
 * Tree node standing for one BaseSpan in the text. Its bounds are read live from the text's
 * SpanView for that span, and it counts as resolved while that view is not consumed. Attaching
 * registers the node in the tree's spanIndex under the span's sequence; detaching a consumed span
 * removes that entry, and beforeParentChange drops its children first.
 */
package text.span;

import kotlin.jvm.internal.Intrinsics;
import app.text.SpanView;

public final class SpanNode extends TreeNode {

   public final BaseSpan span;
   public final SpanView spanInfo;
   public final TreeSpan tree;

   @Override
   public void beforeParentChange(TreeNode parent) {
      if (parent == null && this.spanInfo.isConsumed()) {
         this.children.clear();
      }
   }

   @Override
   public boolean isResolved() {
      return !this.spanInfo.isConsumed();
   }

   @Override
   public void resolve() {
      TreeSpan.update(this.tree, this);
   }

   @Override
   public int getResolvedStart() {
      return this.spanInfo.getStart();
   }

   @Override
   public int getResolvedEnd() {
      return this.spanInfo.getEnd();
   }

   @Override
   public void onParentChanged() {
      TreeNode parent = this.parent;
      BaseSpan span = this.span;
      TreeSpan tree = this.tree;
      if (parent != null) {
         tree.spanIndex.put(span.getSequence(), this);
      } else if (this.spanInfo.isConsumed()) {
         tree.spanIndex.remove(span.getSequence());
      }

   }

   @Override
   public String toString() {
      return "Span[" + this.span + ", " + this.getStart() + ", " + this.getEnd() + "]";
   }

   public SpanNode(TreeSpan tree, BaseSpan span) {
      super(tree);
      this.tree = tree;
      this.span = span;
      SpanView view = tree.text.getSpanRange(span);
      // The span must already be in the text; a null view throws here.
      Intrinsics.checkNotNull(view);
      this.spanInfo = view;
      this.setRange(view.span.start, view.span.end);
   }
}
