/*
 * Shows the chain of ancestors of a tree node as a horizontal row of clickable name tabs, with the
 * root on the left and the given node on the right. setNode rebuilds the row from scratch on each
 * call and scrolls it to the far end. A click on a tab reports that tab's node through the
 * registered OnNodeClickedListener, which NodeList uses to navigate there.
 */
package com.daltalin.tree

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.evretor.ide.java.R

import java.util.Stack

import unnamed.TreeNode

@SuppressLint("ViewConstructor")
class PathView : FrameLayout, View.OnClickListener {
	private var clickListener: OnNodeClickedListener? = null
	private var scroller: HorizontalScrollView
	private var content: LinearLayout

	/**
	 * Each tab keeps its node, so onClick can report it without a lookup; its width is
	 * WRAP_CONTENT with a weight of 1.
	 */
	inner class PathNodeView(context: Context, val node: TreeNode) : FrameLayout(context) {
		fun hideArrow() {
			val arrowView = findViewById<ImageView>(R.id.arrow)
			arrowView.setVisibility(View.GONE)
		}

		private val nameView: TextView

		init {
			setLayoutParams(LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f))
			val inflater = context.getSystemService("layout_inflater") as LayoutInflater
			inflater.inflate(R.layout.pathnodeview, this)
			nameView = findViewById(R.id.node_name)
			nameView.setText(node.name)
		}
	}

	constructor(context: Context) : super(context) {
		setLayoutParams(LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
		val inflater = getContext().getSystemService("layout_inflater") as LayoutInflater
		inflater.inflate(R.layout.pathview, this)
		scroller = findViewById(R.id.path_scroller)
		content = findViewById(R.id.path_content)
	}

	/**
	 * Same setup as the one-argument constructor; this form is the one Android uses when inflating
	 * the view from XML with attributes.
	 */
	constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
		setLayoutParams(LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
		val inflater = getContext().getSystemService("layout_inflater") as LayoutInflater
		inflater.inflate(R.layout.pathview, this)
		scroller = findViewById(R.id.path_scroller)
		content = findViewById(R.id.path_content)
	}

	override fun onClick(view: View) {
		val listener = clickListener
		if (listener != null) {
			// The view is cast to PathNodeView, which holds because only tabs built in setNode get
			// this view as their listener.
			listener.onNodeClicked((view as PathNodeView).node)
		}
	}

	fun setNode(node: TreeNode) {
		content.removeAllViews()
		// Pushing from the node up to the root and then popping reverses the order, so tabs are
		// added root first.
		val nodes = Stack<TreeNode>()
		var current: TreeNode? = node
		while (current != null) {
			nodes.push(current)
			current = current.parent
		}
		// A node without a parent gives a single entry, so the bar is hidden at a root.
		if (nodes.size == 1) {
			setVisibility(View.GONE)
			return
		} else {
			setVisibility(View.VISIBLE)
		}
		while (!nodes.isEmpty()) {
			val pathNode = PathNodeView(getContext(), nodes.pop())
			pathNode.setOnClickListener(this)
			// The last tab popped is the given node itself; its arrow is hidden because no tab
			// follows it.
			if (nodes.isEmpty()) {
				pathNode.hideArrow()
			}
			content.addView(pathNode)
		}
		// Posted so the scroll happens after the new tabs are measured, keeping the deepest tab in
		// view.
		scroller.post(Runnable {
			scroller.fullScroll(View.FOCUS_RIGHT)
		})
	}

	fun setOnNodeClickedListener(listener: OnNodeClickedListener) {
		clickListener = listener
	}

	interface OnNodeClickedListener {
		fun onNodeClicked(node: TreeNode)
	}

}
