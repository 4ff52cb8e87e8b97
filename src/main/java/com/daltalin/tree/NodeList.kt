/*
 * Shows one level of a node tree as a list, with a breadcrumb path bar above it, a label that
 * counts selected nodes, and pull-to-refresh. The NodeAdapter passed to setAdapter holds the
 * current node, its loaded children and the selection. This view registers itself for the
 * adapter's loading, opened and open-failed callbacks and uses them to drive the window's progress
 * bar. navigateTo records the node being left, both in history and as pendingParent, then asks the
 * adapter to open the target. Once the adapter reports the target opened, restorePendingNode
 * scrolls back toward the entry the user came from. setAdapter must be called before any method
 * that reads the adapter.
 */
package com.daltalin.tree

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.TextView

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.daltalin.app.core.AppContext
import com.daltalin.app.ui.Window
import com.daltalin.filemanager.FileView
import com.evretor.ide.java.R

import java.util.Stack

import unnamed.NodeFilter
import unnamed.RootNode
import unnamed.TreeNode

@SuppressLint("ViewConstructor")
open class NodeList(parent: Window) : FrameLayout(parent.context),
	NodeAdapter.OnOpenFailedListener,
	PathView.OnNodeClickedListener,
	NodeAdapter.OnNodeOpenedListener,
	NodeAdapter.OnNodeLoadingListener,
	AdapterView.OnItemClickListener,
	AdapterView.OnItemLongClickListener {
	/**
	 * Passed to the adapter on each navigateTo, so changing it has no effect on the list until the
	 * next navigation.
	 */
	private var filter: NodeFilter? = null
	private val listView: ListView
	/**
	 * Nodes left by navigation, newest on top, and consumed by navigateBack; prepareNavigation
	 * never pushes a RootNode.
	 */
	private val history = Stack<TreeNode>()
	private val parentField: Window = parent
	/**
	 * Null until setAdapter is called; getAdapter asserts non-null, so every method that reads the
	 * adapter throws before then.
	 */
	private var adapterField: NodeAdapter? = null
	private val pathView: PathView
	/**
	 * The node shown before the latest navigateTo; restorePendingNode reads it and then clears it.
	 */
	private var pendingParent: TreeNode? = null
	private val selectionsView: TextView
	private val appContext: AppContext = parent.context
	private val swipeRefreshLayout: SwipeRefreshLayout
	/**
	 * When null, row clicks are ignored and long presses are not consumed.
	 */
	private var onNodeClickListener: NodeView.OnNodeClickListener? = null
	private var onNodeLongClickListener: NodeView.OnNodeLongClickListener? = null

	init {
		val inflater = appContext.getSystemService("layout_inflater") as LayoutInflater
		inflater.inflate(R.layout.filelist, this)

		pathView = findViewById(R.id.file_path)
		pathView.setOnNodeClickedListener(this)

		listView = findViewById(R.id.file_list)
		listView.setOnItemClickListener(this)
		listView.setOnItemLongClickListener(this)

		selectionsView = findViewById(R.id.file_selections)

		swipeRefreshLayout = findViewById(R.id.swiperefreshlayout)
		// The spinner started by the pull stays visible until onNodeOpened or onOpenFailed turns
		// it off.
		swipeRefreshLayout.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
			reload()
		})
	}

	/**
	 * Registers this view for all three adapter callbacks before handing the adapter to the
	 * ListView.
	 */
	fun setAdapter(adapter: NodeAdapter) {
		adapterField = adapter
		getAdapter().loadingListener = this
		getAdapter().openedListener = this
		getAdapter().openFailedListener = this
		listView.setAdapter(getAdapter())
	}

	fun getAdapter(): NodeAdapter {
		return adapterField!!
	}

	fun setFilter(filter: NodeFilter?) {
		this.filter = filter
	}

	fun getFilter(): NodeFilter? {
		return filter
	}

	open fun getCurrentNode(): TreeNode {
		return getAdapter().currentNode
	}

	fun getWindow(): Window {
		return parentField
	}

	fun getBackNode(): TreeNode? {
		return getAdapter().upNode
	}

	open fun getSelectedNodes(): Collection<TreeNode> {
		return getAdapter().selectedNodes
	}

	fun getSelectedNodesSize(): Int {
		return getAdapter().selectedNodes.size
	}

	fun getAppContext(): AppContext {
		return appContext
	}

	fun getHistory(): Stack<TreeNode> {
		return history
	}

	fun getListView(): ListView {
		return listView
	}

	fun getSelectionsView(): TextView {
		return selectionsView
	}

	override fun onNodeLoading(node: TreeNode) {
		getWindow().enableProgressBar(true)
	}

	/**
	 * Ends both progress indicators, then scrolls back toward the node that was left.
	 */
	override fun onNodeOpened(node: TreeNode) {
		swipeRefreshLayout.setRefreshing(false)
		getWindow().enableProgressBar(false)
		restorePendingNode()
	}

	/**
	 * Hides the path bar and the selection label and empties the adapter, so the old rows are not
	 * shown while the new node loads; navigateTo's call to pathView.setNode then decides whether
	 * the path bar is shown again.
	 */
	fun prepareNavigation() {
		if (getCurrentNode() !is RootNode) {
			history.push(getCurrentNode())
		}
		pathView.setVisibility(View.GONE)
		selectionsView.setVisibility(View.GONE)
		getAdapter().clearNodes()
	}

	fun expandNode(node: TreeNode) {
		getAdapter().addNode(node)
	}

	fun deselectAll() {
		// Loops over a copy, so the loop does not depend on the adapter's selection changing as
		// each node is deselected.
		for (node in ArrayList<TreeNode>(getAdapter().selectedNodes)) {
			deselectNode(node)
		}
	}

	fun isNodeSelected(node: TreeNode): Boolean {
		return getAdapter().isSelected(node)
	}

	/**
	 * Returns true when the list is empty or holds only the up entry.
	 */
	fun areAllSelected(): Boolean {
		val count = getAdapter().getCount()
		// The up entry at position 0 can never be selected, so it is left out.
		for (i in (if (getBackNode() != null) 1 else 0) until count) {
			if (!getAdapter().isSelected(getAdapter().getItem(i))) {
				return false
			}
		}
		return true
	}

	/**
	 * pendingParent is read before prepareNavigation pushes and clears, and the filter is set
	 * before openNode, so openNode sees the current filter.
	 */
	open fun navigateTo(node: TreeNode) {
		pendingParent = getCurrentNode()
		prepareNavigation()
		getAdapter().nodeFilter = getFilter()
		getAdapter().openNode(node)
		pathView.setNode(node)
	}

	fun selectNode(node: TreeNode) {
		getAdapter().selectNode(node)
		updateSelectionsView()
	}

	/**
	 * With 3 nodes selected the label reads "3 nodes selected"; INVISIBLE here keeps the label's
	 * layout space, while deselectNode and prepareNavigation use GONE.
	 */
	open fun updateSelectionsView() {
		if (getSelectedNodes().isNotEmpty()) {
			selectionsView.setVisibility(View.VISIBLE)
			selectionsView.setText(getSelectedNodes().size.toString() + " nodes selected")
		} else {
			selectionsView.setVisibility(View.INVISIBLE)
		}
	}

	override fun onItemClick(parent: AdapterView<*>, node: View, pos: Int, id: Long) {
		val listener = onNodeClickListener
		if (listener != null) {
			// The row view is cast to NodeView, so any other row type throws ClassCastException
			// here.
			listener.onNodeClick(node as NodeView)
		}
	}

	override fun onItemLongClick(parent: AdapterView<*>, node: View, pos: Int, id: Long): Boolean {
		val listener = onNodeLongClickListener
		// The long press is consumed only when a listener exists; otherwise returning false leaves
		// it to the ListView.
		if (listener != null) {
			listener.onNodeLongClick(node as NodeView)
			return true
		}
		return false
	}

	fun setOnNodeClickListener(listener: NodeView.OnNodeClickListener?) {
		this.onNodeClickListener = listener
	}

	fun getOnNodeClickListener(): NodeView.OnNodeClickListener? {
		return onNodeClickListener
	}

	fun setOnNodeLongClickListener(listener: NodeView.OnNodeLongClickListener?) {
		this.onNodeLongClickListener = listener
	}

	fun getOnNodeLongClickListener(): NodeView.OnNodeLongClickListener? {
		return onNodeLongClickListener
	}

	override fun onOpenFailed(node: TreeNode, error: Throwable) {
		// Only the pull-to-refresh spinner is stopped; the window progress bar enabled by
		// onNodeLoading is left as it is.
		swipeRefreshLayout.setRefreshing(false)
	}

	// Centers the given position in the list, using the first visible row's height
	fun scrollToPosition(pos: Int) {
		// Posted so that it runs after the list has laid out its rows and they have real heights.
		listView.post(Runnable {
			val first = listView.getFirstVisiblePosition()
			val firstView = listView.getChildAt(first)
			// Nothing scrolls if that child is not a FileView, for example when the list is empty.
			if (firstView is FileView) {
				val fileHeight = firstView.getHeight()
				// Example: a list 1000 px high with 100 px rows gives 5; pos 12 becomes selection
				// 7, putting row 12 mid-screen, and pos 3 gives -2, which is clamped to 0.
				var position = pos - (listView.getHeight() / fileHeight / 2)
				if (position < 0) {
					position = 0
				}
				listView.setSelection(position)
			}
		})
	}

	/**
	 * Goes through selectNode for each item, so the label is refreshed once per item.
	 */
	fun selectAll() {
		val count = getAdapter().getCount()
		for (i in 0 until count) {
			selectNode(getAdapter().getItem(i))
		}
	}

	/**
	 * Returns null and does not navigate once history is empty.
	 */
	fun navigateBack(): TreeNode? {
		val node: TreeNode
		if (history.isEmpty()) {
			return null
		} else {
			node = history.pop()
			// Recurses past history entries equal to the node already shown, so duplicates do not
			// cost an extra back step.
			if (node == getCurrentNode()) {
				return navigateBack()
			}
			navigateTo(node)
			// navigateTo pushed the node we just left; drop it again
			if (!history.isEmpty()) {
				history.pop()
			}
		}
		return node
	}

	override fun onNodeClicked(node: TreeNode) {
		navigateTo(node)
	}

	fun reload() {
		getAdapter().refresh()
	}

	// Scrolls to the child of the current node that lies on the path of the previously opened node
	fun restorePendingNode() {
		// Example: at /a/b/c going to /a, the walk moves from c to b, whose parent /a is now
		// current, so it scrolls to b's index. When going deeper, no ancestor matches, the walk
		// reaches the root and nothing scrolls.
		var node = pendingParent
		while (node != null) {
			val parent = node.parent
			if (parent == null) {
				break
			} else if (parent == getCurrentNode()) {
				scrollToPosition(getAdapter().indexOfNode(node))
				break
			}
			node = parent
		}
		pendingParent = null
	}

	fun deselectNode(node: TreeNode) {
		getAdapter().deselectNode(node)
		// Once nothing is selected, the label is hidden with GONE instead of showing a zero count.
		if (getAdapter().hasSelection) {
			updateSelectionsView()
		} else {
			selectionsView.setVisibility(View.GONE)
		}
	}

}
