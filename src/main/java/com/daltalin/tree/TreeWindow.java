/*
 * Window that hosts a TreeView, hands it roots and an optional sort comparator, and registers
 * itself as the view's node click and long-click listener. The TreeView is created in init and is
 * transient, while the comparator sits in an ordinary field so init can reapply it to a newly
 * built view. Every method that reaches the view throws a NullPointerException if init has not
 * created it yet, so init must come before setRoot, setRoots, open(root) or setComparator.
 */
package com.daltalin.tree;

import com.daltalin.app.ui.Window;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.TreeNode;

public class TreeWindow extends Window implements NodeView.OnNodeClickListener, NodeView.OnNodeLongClickListener {


   public transient TreeView treeView;
   /**
    * Not transient, which is why setComparator accepts only Serializable comparators.
    */
   public Comparator<? extends TreeNode> comparator;
   public static final long serialVersionUID = 0L;
   public static final TreeWindow.TreeWindowCompanion Companion = new TreeWindow.TreeWindowCompanion((DefaultConstructorMarker)null);

   public final TreeView getTreeView() {
      return this.treeView;
   }

   @Override
   public void init() {
      setTitle("Tree");
      this.treeView = new TreeView(this.getContext());
      // Each read re-checks the field for null; right after the assignment above these checks
      // always pass.
      TreeView treeView = this.treeView;
      if (treeView == null) {
         Intrinsics.throwNpe();
         throw null;
      }

      treeView.setOnNodeClickListener(this);
      treeView = this.treeView;
      if (treeView == null) {
         Intrinsics.throwNpe();
         throw null;
      }

      treeView.setOnNodeLongClickListener(this);
      treeView = this.treeView;
      if (treeView == null) {
         Intrinsics.throwNpe();
         throw null;
      }

      this.setContent(treeView);
      // Only a comparator stored before init runs is passed on here; when the field is null the
      // view is given none.
      Comparator<? extends TreeNode> comparator;
      if ((comparator = this.comparator) != null) {
         treeView = this.treeView;
         if (treeView == null) {
            Intrinsics.throwNpe();
            throw null;
         }

         treeView.setComparator(comparator);
      }

   }

   /**
    * Sets the single root first and then calls the inherited open(), so the tree is filled before
    * the window opens.
    */
   public final void open(TreeNode root) {
      Intrinsics.checkNotNullParameter(root, "root");

      this.setRoot(root);
      this.open();
   }

   public final void setComparator(Comparator<? extends TreeNode> comparator) {
      Intrinsics.checkNotNullParameter(comparator, "comparator");
      // A comparator that does not implement Serializable causes an IllegalArgumentException
      // naming its class, and neither the field nor the view is changed.
      if (!(comparator instanceof Serializable)) {
         throw new IllegalArgumentException(comparator.getClass().getSimpleName() + " is not Serializable");
      } else {
         this.comparator = comparator;
         TreeView treeView = this.treeView;
         if (treeView == null) {
            Intrinsics.throwNpe();
            throw null;
         }

         treeView.setComparator(comparator);
      }
   }

   public final void setRoot(TreeNode root) {
      Intrinsics.checkNotNullParameter(root, "root");
      // Wraps one root in a one-element list so single and multiple roots go through the same
      // setRoots path.
      ArrayList<TreeNode> list = new ArrayList<>();
      list.add(root);

      this.setRoots(list);
   }

   public final void setRoots(Collection<? extends TreeNode> nodes) {
      Intrinsics.checkNotNullParameter(nodes, "nodes");
      TreeView treeView = this.treeView;
      if (treeView == null) {
         Intrinsics.throwNpe();
         throw null;
      }

      treeView.setRoots(nodes);
   }

   public final void setTreeView(TreeView treeView) {
      this.treeView = treeView;
   }

   @Override
   public void onRestore$app_jstudioRelease() {
   }

   @Override
   public void onNodeClick(NodeView view) {
      Intrinsics.checkNotNullParameter(view, "view");
   }



   @Override
   public void onNodeLongClick(NodeView view) {
      Intrinsics.checkNotNullParameter(view, "view");
   }


   public static final class TreeWindowCompanion {
      public TreeWindowCompanion() {
      }

      public TreeWindowCompanion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
