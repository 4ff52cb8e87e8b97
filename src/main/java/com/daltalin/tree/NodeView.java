/*
 * Frame container that holds at most one child view and carries a TreeNode, and declares the click
 * and long-click callbacks that report which NodeView was touched.
 */
package com.daltalin.tree;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.TreeNode;

public class NodeView extends FrameLayout {

   public NodeView(Context context, View child) {
      super(context);
      Intrinsics.checkNotNullParameter(context, "context");
      if (child != null) {
         this.addView(child);
      }

   }

   public TreeNode node;

   /**
    * Throws a NullPointerException through Intrinsics when no node has been set, so setNode must
    * run before any read.
    */
   public TreeNode getNode() {
      TreeNode node = this.node;
      if (node == null) {
         Intrinsics.throwNpe();
         throw null;
      }


      return node;
   }

   public void setNode(TreeNode value) {
      Intrinsics.checkNotNullParameter(value, "value");
      this.node = value;
   }

   // Bit 2 of the mask means the child view was left out
   public NodeView(Context context, View child, int mask, DefaultConstructorMarker marker) {
      // For example mask 3 gives 3 & 2 = 2, so null is passed on and no child is added; mask 1
      // gives 0 and keeps the given child.
      this(context, (mask & 2) != 0 ? null : child);
   }

   public interface OnNodeLongClickListener {
      void onNodeLongClick(NodeView view);
   }

   public interface OnNodeClickListener {
      void onNodeClick(NodeView view);
   }
}
