package com.evretor.treeviewer

import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.ScrollView
import com.evretor.app.core.AppContext

/**
 * View for rendering tree structures.
 */
class TreeView : ScrollView, View.OnClickListener, View.OnLongClickListener {
    /** Roots to display on the TreeView  */
    private var roots: ArrayList<Node>? = null
    /** Maps node model to their views  */
    private val nodeViews = HashMap<Node, NodeView>()
    /** Maps node model to children of node, needed when removing nodes from TreeView  */
    private val childrenByNode = HashMap<Node, Collection<Node>>()
    /** Used to sort children nodes  */
    private var comparator: Comparator<out Node>? = null
    var appContext: AppContext
    /** Holds the node views  */
    private val container: LinearLayout

    private var nodeClickListener: OnNodeClickListener? = null
    private var nodeLongClickListener: OnNodeLongClickListener? = null


    constructor(appContext: AppContext) : super(appContext.context) {
        isFillViewport = true
        val scrollView = HorizontalScrollView(context)
        scrollView.isFillViewport = true
        addView(scrollView)
        container = LinearLayout(context)
        container.orientation = LinearLayout.VERTICAL
        scrollView.addView(container)
        this.appContext = appContext
    }


    fun setComparator(comparator: Comparator<out Node>) {
        this.comparator = comparator
    }

    /**
     * Sets the current list of root to use.
     */
    fun setRoots(roots: Collection<Node>) {
        this.roots = ArrayList<Node>(roots)
        // Without a comparator, roots sort by Node.compareTo, which is case-insensitive by name.
        if (comparator == null) this.roots!!.sort()
        else this.roots!!.sortWith(comparator as Comparator<in Node>)
        // Old rows are removed from the layout, but nodeViews and childrenByNode keep their
        // entries from the previous roots.
        container.removeAllViews()
        for (node in this.roots!!) {
            val view = NodeView(this, node)
            nodeViews[node] = view
            view.setOnClickListener(this)
            view.setOnLongClickListener(this)
            container.addView(view)
            /* Expand the view automatically if this is the only root */if (this.roots!!.size == 1) view.expand()
        }
    }

    /**
     * Adds the children of a node, precondition is that nodeView is not showing its children.
     *
     * @param nodeView nodeview to expand
     */
    fun expandNode(nodeView: NodeView) {
        val node = nodeView.node ?: return
        val children = node.children
        // Sorting a copy leaves the node's own children collection unchanged; the unsorted
        // original is kept for collapsing.
        val childList = ArrayList<Node>(children)
        if (comparator == null) childList.sort()
        else childList.sortWith(comparator as Comparator<in Node>)
        childrenByNode[node] = children
        // Children go directly below their parent, each one after the last inserted, so they keep
        // sorted order.
        var index = container.indexOfChild(nodeView) + 1
        for (child in childList) {
            val view = NodeView(this, child)
            nodeViews[child] = view
            view.setOnClickListener(this)
            view.setOnLongClickListener(this)
            // Children get the parent's stored nesting plus one, and the fixed base from
            // setNesting is added again.
            view.setNesting(nodeView.getNesting() + 1)
            container.addView(view, index)
            index++
        }
    }

    /**
     * Removes the children of a node.
     *
     * @param nodeView to be collapsed
     */
    fun collapseNode(nodeView: NodeView) {
        val node = nodeView.node ?: return
        val nodes = childrenByNode[node] ?: return
        // Calling collapse on each child removes its descendants recursively before the child row
        // itself is removed.
        for (child in nodes) {
            // Children that already have no view are skipped rather than causing an error.
            val childNodeView = nodeViews[child] ?: continue
            childNodeView.collapse()
            nodeViews.remove(child)

            container.removeView(childNodeView)
        }
        childrenByNode.remove(node)
    }

    /**
     * Sets the OnNodeClickListener that handles click events on the TreeView.
     *
     * @param listener to set as the node click listener
     */
    fun setOnNodeClickListener(listener: OnNodeClickListener) {
        nodeClickListener = listener
    }

    /**
     * Sets the OnNodeLongClickListener that handles long click events on the TreeView.
     *
     * @param listener to set as the node long click listener
     */
    fun setOnNodeLongClickListener(listener: OnNodeLongClickListener) {
        nodeLongClickListener = listener
    }

    override fun onClick(view: View) {
        if (nodeClickListener != null)
            nodeClickListener!!.onNodeClick(view as NodeView)
    }

    override fun onLongClick(view: View): Boolean {
        if (nodeLongClickListener != null)
            nodeLongClickListener!!.onNodeLongClick(view as NodeView)
        // Always reports the long click as consumed, even with no listener set.
        return true
    }

    interface OnNodeClickListener {
        fun onNodeClick(nodeView: NodeView)
    }

    /**
     * Interface implemented by classes that handle a long click event on a Node.
     */
    interface OnNodeLongClickListener {
        fun onNodeLongClick(nodeView: NodeView)
    }
}
