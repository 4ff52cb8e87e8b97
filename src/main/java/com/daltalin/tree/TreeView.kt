/*
 * Shows a forest of tree nodes as indented, scrollable rows of ChildView, all held in one vertical
 * LinearLayout. Expanding a node inserts its children as rows directly below it instead of nesting
 * views. childViews maps each shown node to its row, and childrenByNode records which nodes are
 * expanded and with which children, so collapseChildren can remove exactly those rows. Rows are
 * ordered by the comparator if one is set, otherwise by TreeNode's natural order; the comparator
 * must be set before setRoots to apply to the roots.
 */
package com.daltalin.tree

import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.ScrollView

import com.daltalin.app.core.AppContext

import java.util.Collections

import unnamed.TreeNode

class TreeView(context: AppContext) : ScrollView(context), View.OnClickListener, View.OnLongClickListener {
	private var onNodeClickListener: NodeView.OnNodeClickListener? = null
	/**
	 * Declared with out variance and cast to Comparator<in TreeNode> at use, so it must accept any
	 * TreeNode it is given.
	 */
	private var comparator: Comparator<out TreeNode>? = null
	private val childViews = HashMap<TreeNode, ChildView>()
	/**
	 * Holds the child collection as read at expansion, not the sorted copy; a node has an entry
	 * only while it is expanded.
	 */
	private val childrenByNode = HashMap<TreeNode, Collection<TreeNode>>()
	private var appContext: AppContext = context
	private val container: LinearLayout
	private var roots: ArrayList<TreeNode>? = null
	private var onNodeLongClickListener: NodeView.OnNodeLongClickListener? = null

	init {
		// A HorizontalScrollView inside this vertical ScrollView lets deeply indented rows scroll
		// sideways; fillViewport on both stretches the content to at least the viewport.
		setFillViewport(true)
		val horizontalScroller = HorizontalScrollView(appContext)
		horizontalScroller.setFillViewport(true)
		addView(horizontalScroller)
		container = LinearLayout(appContext)
		container.setOrientation(LinearLayout.VERTICAL)
		horizontalScroller.addView(container)
	}

	@Suppress("UNCHECKED_CAST")
	fun expandChildren(parentView: ChildView) {
		val parent = parentView.node
		val childList = parent.children
		val childViewList = ArrayList<TreeNode>()
		childViewList.addAll(childList)
		val comparator = this.comparator
		if (comparator == null) {
			Collections.sort(childViewList)
		} else {
			Collections.sort(childViewList, comparator as Comparator<in TreeNode>)
		}
		childrenByNode.put(parent, childList)
		// Example: a parent at index 3 whose sorted children are A and B puts them at 4 and 5,
		// directly below the parent and ahead of the rows that followed it.
		val parentIndex = container.indexOfChild(parentView)
		var index = parentIndex + 1
		for (child in childViewList) {
			val childView = ChildView(this, child)
			childViews.put(child, childView)
			childView.setOnClickListener(this)
			childView.setOnLongClickListener(this)
			// Sets the nesting of the new row one deeper than its parent's, which drives its indentation.
			childView.nesting = parentView.nesting + 1
			container.addView(childView, index)
			index++
		}
	}

	fun collapseChildren(childView: ChildView) {
		val node = childView.node
		val children = childrenByNode.get(node)
		if (children != null) {
			// Children without a row in childViews are skipped.
			for (child in children) {
				val currentChildView = childViews.get(child)
				if (currentChildView != null) {
					currentChildView.collapse()
					childViews.remove(child)
					container.removeView(currentChildView)
				}
			}
			childrenByNode.remove(node)
		}
	}

	fun getAppContext(): AppContext {
		return appContext
	}

	/**
	 * Changes only the context returned by getAppContext; views already built keep the one given
	 * at construction.
	 */
	fun setContext(context: AppContext) {
		appContext = context
	}

	override fun onClick(view: View) {
		val listener = onNodeClickListener
		if (listener != null) {
			listener.onNodeClick(view as ChildView)
		}
	}

	/**
	 * Always returns true, so the long press is consumed even without a listener and no click
	 * follows it.
	 */
	override fun onLongClick(view: View): Boolean {
		val listener = onNodeLongClickListener
		if (listener != null) {
			listener.onNodeLongClick(view as ChildView)
		}

		return true
	}

	fun setComparator(comparator: Comparator<out TreeNode>) {
		this.comparator = comparator
	}

	fun setOnNodeClickListener(listener: NodeView.OnNodeClickListener) {
		onNodeClickListener = listener
	}

	fun setOnNodeLongClickListener(listener: NodeView.OnNodeLongClickListener) {
		onNodeLongClickListener = listener
	}

	@Suppress("UNCHECKED_CAST")
	fun setRoots(roots: Collection<TreeNode>) {
		// Sorts a copy, so the caller's collection keeps its order.
		this.roots = ArrayList<TreeNode>(roots)
		val rootList = this.roots!!
		val comparator = this.comparator
		if (comparator == null) {
			Collections.sort(rootList)
		} else {
			Collections.sort(rootList, comparator as Comparator<in TreeNode>)
		}
		// Old rows are removed from the container before the new roots are added.
		container.removeAllViews()
		for (root in rootList) {
			val rootView = ChildView(this, root)
			childViews.put(root, rootView)
			rootView.setOnClickListener(this)
			rootView.setOnLongClickListener(this)
			container.addView(rootView)
			// A single root is shown expanded
			if (rootList.size == 1) {
				rootView.expand()
			}
		}
	}

}
