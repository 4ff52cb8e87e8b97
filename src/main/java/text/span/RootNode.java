/*
 * Tree node covering the whole text from 0, always reported as resolved. Its resolved end reads
 * the text length live, whereas getEnd keeps the length set at construction until setRange is
 * called again. resolve defers to TreeSpan.update, and setting a parent throws.
 */
package text.span;

public final class RootNode extends TreeNode {

   public final boolean valid;
   public final TreeSpan tree;

   @Override
   public boolean isResolved() {
      return this.valid;
   }

   @Override
   public void resolve() {
      TreeSpan.update(this.tree, this);
   }

   @Override
   public int getResolvedStart() {
      return 0;
   }

   @Override
   public int getResolvedEnd() {
      return this.tree.text.length();
   }

   @Override
   public void onParentChanged() {
      throw new UnsupportedOperationException("Root nodes can't have parents set");
   }

   @Override
   public String toString() {
      return "Root[" + this.getStart() + ", " + this.getEnd() + "]";
   }

   public RootNode(TreeSpan tree) {
      super(tree);
      this.tree = tree;
      this.valid = true;
      this.setRange(0, tree.text.length());
   }
}
