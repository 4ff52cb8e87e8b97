/*
 * A tree row that inflates a layout with an expand button, an indentation space and a holder for
 * the node's own view. Clicks on the row and on the button both reach onClick, which toggles
 * expansion; the owning TreeView inserts or removes child rows while this view tracks state and
 * the button icon.
 */
package com.evretor.treeviewer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.Space
import com.evretor.app.R
import com.evretor.app.core.AppContext
import com.evretor.app.util.dpToPx

class NodeView : FrameLayout, View.OnClickListener {
        private val treeView: TreeView
        private val appContext: AppContext
        private val expandButton: ImageButton
        private val nestingSpace: Space
        private val holder: FrameLayout
        var node: Node? = null
            set(value) {
                field = value
                // The value must be non-null; the node's view is built here and added to the
                // holder.
                val view = node!!.asView(appContext)
                holder.addView(view)
                // INVISIBLE rather than GONE keeps the button's space, so leaf rows stay aligned
                // with their siblings.
                if (!node!!.hasChildren()) expandButton.visibility = View.INVISIBLE
            }
        private var expanded = false
        private var nesting = 0
        private var clickListener: OnClickListener? = null

        constructor(treeView: TreeView) : super(treeView.context) {
            appContext = treeView.appContext
            this.treeView = treeView
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            inflater.inflate(R.layout.nodeview, this)
            expandButton = findViewById<ImageButton>(R.id.expand_button)!!
            expandButton.setOnClickListener(this)
            nestingSpace = findViewById<Space>(R.id.node_nesting)!!
            holder = findViewById<FrameLayout>(R.id.node_view_holder)!!
            // Registers itself for row clicks; the override below stores outside listeners
            // instead, so every click passes through onClick.
            super.setOnClickListener(this)
        }

        constructor(treeView: TreeView, node: Node) : this(treeView) {
            this.node = node
        }

        override fun onClick(view: View) {
            // Only leaves forward the click to the stored listener; the toggle below runs for
            // every node.
            if (!node!!.hasChildren() && clickListener != null)
                clickListener!!.onClick(this)
            if (!expanded)
                expand()
            else
                collapse()
        }

        fun expand() {
            treeView.expandNode(this)
            expandButton.setImageResource(R.drawable.ic_expand_less_48dp)
            expanded = true
        }

        fun collapse() {
            treeView.collapseNode(this)
            expandButton.setImageResource(R.drawable.ic_expand_more_48dp)
            expanded = false
        }

        fun getNesting(): Int {
            return nesting
        }

        fun setNesting(nesting: Int) {
            // A root, which is never given a nesting, stays at 0; its child gets 40+0+1=41 and a
            // grandchild 40+41+1=82, converted from dp to pixels for the space width.
            this.nesting = 40 + nesting
            nestingSpace.layoutParams =
                LinearLayout.LayoutParams(dpToPx(context, this.nesting).toInt(), 0)
        }

        override fun setOnClickListener(clickListener: OnClickListener?) {
            // Intercepting the click event ourselves and call the listener ourselves later
            this.clickListener = clickListener
        }
    }
