/*
 * Receives notices from TreeNode of attach, detach and range change.
 */
package text.span;

public interface SpanListener {
   void onAttached(TreeNode parent, TreeNode node);
   void onDetached(TreeNode oldParent, TreeNode node);
   void onRangeChanged(TreeNode node);
   Class getType();
}
