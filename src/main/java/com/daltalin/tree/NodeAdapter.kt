/*
 * Feeds a list view with the children of currentNode, optionally preceded by an up row at position
 * 0. openNode and refresh load children on a background task through NodeLoader, sort them with
 * the comparator, and then publish them on the UI thread while the task waits. The caller blocks
 * for up to APPEAR_DELAY, and the loading listener fires only if the load is still running after
 * that. Every listener call is posted to the UI thread. Selected nodes are kept in a set, and only
 * rows currently shown in the list get highlighted.
 */
package com.daltalin.tree

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.daltalin.utils.childViews
import com.daltalin.utils.isUiThread
import com.daltalin.utils.runOnUiThread
import com.daltalin.utils.runOnUiThreadBlocking
import com.daltalin.utils.submitBackground
import com.evretor.ide.java.R
import unnamed.NodeFilter
import unnamed.NodeLoader
import unnamed.RootNode
import unnamed.TreeNode
import java.util.Collections
import java.util.Comparator
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

open class NodeAdapter(nodeList: NodeList) : BaseAdapter() {

	interface OnNodeLoadingListener {
		fun onNodeLoading(node: TreeNode)
	}

	interface OnNodeOpenedListener {
		fun onNodeOpened(node: TreeNode)
	}

	interface OnOpenFailedListener {
		fun onOpenFailed(node: TreeNode, error: Throwable)
	}

	val appContext = nodeList.context
	val listView = nodeList.getListView()

	var loadingListener: OnNodeLoadingListener? = null
	var openedListener: OnNodeOpenedListener? = null
	var openFailedListener: OnOpenFailedListener? = null
	var nodeFilter: NodeFilter? = null

	var currentNode: TreeNode = RootNode()

	open val children = ArrayList<TreeNode>()
	val selectedNodes = HashSet<TreeNode>()

	private var comparator: Comparator<TreeNode> = Comparator { o1, o2 -> o1.compareTo(o2) }

	/**
	 * This is the latest open or refresh task; starting a new one cancels an unfinished one with
	 * interruption.
	 */
	private var loadFuture: Future<Unit>? = null

	/**
	 * This is true from the end of a background load until its results are published; openNode
	 * calls made during that window are reposted to the UI thread.
	 */
	private var isRefreshing = false

	val isLoading: Boolean
		get() = loadFuture != null && !loadFuture!!.isDone

	val hasSelection: Boolean
		get() = !selectedNodes.isEmpty()

	val parentNode: TreeNode?
		get() = currentNode.parent

	/**
	 * The base getter throws, so subclasses must override it; a non-null value adds a row at
	 * position 0 and shifts every child one position down.
	 */
	open val upNode: TreeNode?
		get() = throw NullPointerException()

	open fun getNodeView(position: Int, convertView: NodeView?, parent: ViewGroup?): NodeView {
		throw NullPointerException()
	}

	fun findViewForNode(node: TreeNode): View? {
		// Casts each child of the list view to NodeView and returns the first view whose node
		// equals the argument, or null.
		val views = listView.childViews().map {
			it as NodeView
		}

		return views.find {
			it.node == node
		}
	}

	/**
	 * For example, with an up row, a node at children index 2 is at position 3, the up node itself
	 * is at 0, and a missing node stays -1.
	 */
	fun indexOfNode(node: TreeNode): Int {
		return if (upNode == null)
			children.indexOf(node)
		else if (upNode == node)
			0
		else {
			val index = children.indexOf(node)
			if (index != -1)
				index + 1
			else
				index
		}
	}

	fun isSelected(node: TreeNode): Boolean {
		return selectedNodes.contains(node)
	}

	fun openNode(node: TreeNode) {
		if (isRefreshing) {
			runOnUiThread {
				openNode(node)
			}

			return
		}

		if (isLoading) {
			loadFuture!!.cancel(true)
		}

		currentNode = node
		children.clear()

		notifyDataSetChanged()

		loadFuture = submitBackground {
			loadAndOpenNode(node)
		}

		// Fast loads finish within the wait and never trigger the loading listener.
		try {
			loadFuture!!.get(APPEAR_DELAY, TimeUnit.MILLISECONDS)
		} catch (ignored: TimeoutException) {

			notifyNodeLoading(node)
		}
	}

	override fun getItem(position: Int): TreeNode {
		val node = if (upNode != null) {
			if (position == 0)
				parentNode!!
			else
				children[position - 1]
		} else
			children[position]
		return node
	}

	override fun getItemId(position: Int): Long {
		return position.toLong()
	}

	override fun getCount(): Int {
		val count = if (upNode != null)
			children.size + 1
		else
			children.size

		return count
	}

	/**
	 * Marked final so that subclasses render through getNodeView; recycled views are expected to
	 * be NodeViews.
	 */
	final override fun getView(position: Int, convertView: View?, parent: ViewGroup?): NodeView {
		return getNodeView(position, convertView as NodeView?, parent)
	}

	private fun loadAndOpenNode(node: TreeNode) {
		val children = ArrayList<TreeNode>()

		try {
			children.addAll(NodeLoader.load(node, nodeFilter))
			Collections.sort(children, comparator)

		} catch (exception: Exception) {
			exception.printStackTrace()
			notifyOpenFailed(node, exception)

			return
		}

		// Thread.interrupted clears the flag; a cancel that arrived during loading is reported as
		// a failure instead of being published.
		if (Thread.interrupted()) {
			notifyOpenFailed(node, InterruptedException())

			return
		}

		isRefreshing = true

		// Interrupted while waiting for the UI thread: the load was cancelled
		try {
			runOnUiThreadBlocking {
				// Appends instead of replacing because openNode already cleared the list before
				// starting the load.
				this.children.addAll(children)

				notifyDataSetChanged()
				notifyNodeOpened(node)

				isRefreshing = false
			}
		} catch (ignored: InterruptedException) {
		}
	}

	open fun selectNode(node: TreeNode) {
		// The up row can never be selected, and a node that is already selected is left untouched.
		if (upNode != null && indexOfNode(node) == 0) {
			return
		}
		if (selectedNodes.contains(node)) {
			return
		}

		selectedNodes.add(node)
		val view = findViewForNode(node)
		if (view != null) {
			view.setBackgroundResource(android.R.color.holo_blue_light)
		}
	}

	fun deselectNode(node: TreeNode) {
		selectedNodes.remove(node)
		val view = findViewForNode(node)
		if (view != null) {
			view.setBackgroundResource(R.drawable.state_selector)
		}
	}

	fun addNode(node: TreeNode) {
		children.add(node)
		notifyDataSetChanged()
	}

	fun clearNodes() {
		currentNode = RootNode()
		selectedNodes.clear()
		children.clear()
		notifyDataSetChanged()
	}

	private var refreshQueued = false

	/**
	 * A call from a background thread posts at most one refresh(true) at a time; that call clears
	 * refreshQueued and runs. A plain call made while a refresh is queued is dropped, because the
	 * queued refresh reloads anyway.
	 */
	fun refresh(background: Boolean = false) {
		if (background) {
			refreshQueued = false
		}
		else if (refreshQueued) {
			return
		}

		if (!isUiThread()) {
			// The lock stops two background callers from both posting a refresh.
			synchronized (this) {
				if (!refreshQueued) {
					refreshQueued = true

					runOnUiThread {
						refresh(true)
					}
				}
			}

			return
		}

		if (isLoading) {
			loadFuture!!.cancel(true)
		}

		loadFuture = submitBackground {
			refreshInBackground()
		}

		try {
			loadFuture!!.get(APPEAR_DELAY, TimeUnit.MILLISECONDS)
		} catch (ignored: TimeoutException) {

			notifyNodeLoading(currentNode)
		}
	}

	private fun refreshInBackground() {
		val children = ArrayList<TreeNode>()

		try {
			children.addAll(NodeLoader.load(currentNode, nodeFilter))
			Collections.sort(children, comparator)
		} catch (exception: Exception) {
			exception.printStackTrace()
			notifyOpenFailed(currentNode, exception)

			return
		}

		if (Thread.interrupted()) {
			notifyOpenFailed(currentNode, InterruptedException())

			return
		}

		isRefreshing = true

		// Interrupted while waiting for the UI thread: the refresh was cancelled
		try {
			runOnUiThreadBlocking {
				// The old entries stay visible during loading and are replaced in one step here.
				this.children.clear()
				this.children.addAll(children)

				notifyDataSetChanged()
				notifyNodeOpened(currentNode)

				isRefreshing = false
			}
		} catch (ignored: InterruptedException) {
		}
	}

	/**
	 * Posting keeps listener calls on the UI thread even when the loader thread reports them.
	 */
	private fun notifyNodeLoading(node: TreeNode) {
		runOnUiThread {
			loadingListener?.onNodeLoading(node)
		}
	}

	private fun notifyNodeOpened(node: TreeNode) {
		runOnUiThread {
			openedListener?.onNodeOpened(node)
		}
	}

	private fun notifyOpenFailed(node: TreeNode, error: Throwable) {
		runOnUiThread {
			openFailedListener?.onOpenFailed(node, error)
		}
	}

	private companion object {
		/**
		 * This is the time, in milliseconds, that openNode and refresh wait before reporting a
		 * load as in progress.
		 */
		const val APPEAR_DELAY: Long = 500
	}
}
