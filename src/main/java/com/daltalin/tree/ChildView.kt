/*
 * Shows one tree row: it inflates a layout, places the assigned node's own view inside a holder
 * frame, and shows an expand button that asks the TreeView to show or hide the row's children.
 * Clicks on the row and on the button both go to onClick, which flips the expanded state and calls
 * expand or collapse. An external click listener is stored rather than registered, and it is
 * called only for nodes without children. Setting nesting sizes a spacer that indents the row.
 */
package com.daltalin.tree

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.Space
import com.daltalin.app.core.AppContext
import com.evretor.ide.java.R
import unnamed.DensityUtils
import unnamed.TreeNode

class ChildView(val treeView: TreeView) : NodeView(treeView.context), View.OnClickListener {

	constructor(treeView: TreeView, node: TreeNode) : this(treeView) {
		this.node = node
	}

	val context: AppContext = treeView.context

	private val expandButton: ImageButton
	private val nestingView: Space
	private val nodeViewHolder: FrameLayout

	private var expanded = false

	private var clickListener: View.OnClickListener? = null

	init {
		val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
		inflater.inflate(R.layout.childview, this)

		expandButton = findViewById<ImageButton>(R.id.expand_button)
		expandButton.setOnClickListener(this)

		nestingView = findViewById<Space>(R.id.node_nesting)
		nodeViewHolder = findViewById<FrameLayout>(R.id.node_view_holder)

		// Calls the superclass directly because the override below only stores a listener; without
		// this, clicks on the row body would never reach onClick.
		super.setOnClickListener(this)
	}

	fun expand() {
		treeView.expandChildren(this)
		expandButton.setImageResource(R.drawable.ic_expand_less_black_48dp)
		expanded = true
	}

	fun collapse() {
		treeView.collapseChildren(this)
		expandButton.setImageResource(R.drawable.ic_expand_more_black_48dp)
		expanded = false
	}

	/**
	 * A node without children also reports the click to the stored listener, with this row as the
	 * source; the expanded state flips in every case.
	 */
	override fun onClick(view: View) {
		if (!node.hasChildren()) {
			clickListener?.onClick(this)
		}
		if (!expanded) {
			expand()
		} else {
			collapse()
		}
	}

	override var node: TreeNode
		get() = super.node
		set(node) {
			super.node = node

			val nodeView = node.asView(context)
			nodeViewHolder.addView(nodeView)

			if (!node.hasChildren()) {
				// INVISIBLE rather than GONE keeps the button's space, so leaf rows stay aligned
				// with rows that have a button.
				expandButton.visibility = View.INVISIBLE
			}
		}

	override fun setOnClickListener(listener: View.OnClickListener?) {
		this.clickListener = listener
	}

	var nesting: Int = 0
		get() = field
		set(value) {
			// The field holds 30dp in pixels plus the given value, so callers pass extra pixels;
			// for example, if dpToPx returns 60, a value of 15 stores 75, and the spacer becomes
			// 75px wide with zero height.
			field = DensityUtils.dpToPx(context, 30).toInt() + value
			// The stored pixel value is used directly as the spacer width.
			nestingView.layoutParams = LinearLayout.LayoutParams(field, 0)
		}
}
