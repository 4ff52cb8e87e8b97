/*
 * Backs a ListView with the children of one open directory node, loading, filtering and sorting
 * them on a background task and publishing the result on the main thread. open and refresh cancel
 * any running task, submit populate or doRefreshInBackground, and schedule a 500 ms main-thread
 * check that fires the loading listener only if that task is still running. When the open
 * directory has a non-empty name, position 0 is a synthetic parent row and every other position is
 * shifted by one, so getCount, getNodeAt and indexOfNode must agree on that offset. Selection is a
 * set of nodes, mirrored onto whichever row views are currently attached.
 */
package com.evretor.filemanager

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import com.evretor.app.R
import com.evretor.app.core.AppContext
import com.evretor.app.util.children
import com.evretor.app.util.isOnMainThread
import com.evretor.app.util.showToast
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.Future

class FileAdapter(private val fileList: FileList) : BaseAdapter() {

    private val appContext = fileList.appContext
    private val listView = fileList.listView

    private var currentDir: PathNode? = null

    private val nodes = ArrayList<PathNode>()
    private val selectedNodes = HashSet<PathNode>()

    private var nodeFilter: NodeFilter? = null
    private var onNodeOpenedListener: OnNodeOpenedListener? = null
    private var onNodeLoadingListener: OnNodeLoadingListener? = null
    private var onOpenFailedListener: OnOpenFailedListener? = null

    /**
     * Task of the latest open or refresh; it is cancelled before a new one is submitted so only
     * one load publishes at a time.
     */
    private var refreshFuture: Future<Unit>? = null

    /**
     * True from just before a background task hands its children to the main thread until that
     * main-thread block ends; open defers itself while it is set.
     */
    private var updating = false
    /**
     * Marks a refresh already posted from a background thread, so repeated off-thread calls
     * collapse into a single main-thread refresh.
     */
    private var refreshQueued = false

    val context: Context get() = appContext.context

    fun setNodeFilter(filter: NodeFilter?) {
        nodeFilter = filter
    }

    fun setOnNodeLoadingListener(listener: OnNodeLoadingListener?) {
        onNodeLoadingListener = listener
    }

    fun getOnNodeLoadingListener(): OnNodeLoadingListener? = onNodeLoadingListener

    fun setOnNodeOpenedListener(listener: OnNodeOpenedListener?) {
        onNodeOpenedListener = listener
    }

    fun getOnNodeOpenedListener(): OnNodeOpenedListener? = onNodeOpenedListener

    fun setOnOpenFailedListener(listener: OnOpenFailedListener?) {
        onOpenFailedListener = listener
    }

    fun getOnOpenFailedListener(): OnOpenFailedListener? = onOpenFailedListener

    fun getCurrentDir(): PathNode? = currentDir

    fun getSelectedNodes(): HashSet<PathNode> = selectedNodes

    /**
     * A null future counts as not running, and a cancelled or finished one counts as done.
     */
    private fun isRefreshRunning(): Boolean =
        refreshFuture?.isDone == false

    fun open(dir: PathNode) {
        // A result being published now would add the previous directory's children after the clear
        // below, so the open is retried on a later main-thread turn.
        if (updating) {
            AppContext.post { open(dir) }
            return
        }

        if (isRefreshRunning()) {
            // Interrupting the old task lets its Thread.interrupted check stop it before it
            // publishes stale children.
            refreshFuture!!.cancel(true)
        }

        // Clearing and notifying here empties the list at once, so the old entries vanish while
        // the new directory loads.
        nodes.clear()
        currentDir = dir
        notifyDataSetChanged()

        // Load in background
        refreshFuture = AppContext.submit {
            populate(dir)
        }
        // Show loading if takes > 500ms
        val future = refreshFuture!!
        // Checked on the main thread after 500 ms; a fast load finishes without the loading
        // listener ever firing, a slow one triggers it once.
        Handler(Looper.getMainLooper()).postDelayed({
            if (!future.isDone) notifyNodeLoading(dir)
        }, 500L)
    }

    /**
     * Runs on the background task; it only appends to nodes, relying on open having cleared them
     * first.
     */
    private fun populate(node: PathNode) {
        // Validate
        if (node is FileNode) {
            // A missing or unreadable file node aborts with a toast and the open-failed listener,
            // leaving the list as open cleared it.
            if (!node.exists()) {
                showToast(context, "${node.path} does not exist")
                notifyOpenFailed(node)
                return
            }
            if (!node.isReadable) {
                showToast(context, "${node.path} is not readable")
                notifyOpenFailed(node)
                return
            }
        }

        // Gather children
        val children = ArrayList<PathNode>()
        nodeFilter?.let {
            // The filtered child list is asserted non-null; a null result throws inside the
            // background task.
            children.addAll(node.getChildren(it)!!)
        } ?: children.addAll(node.children)

        if (!FileManager.showHidden) {
            children.removeAll { it.isHidden }
        }

        // Sort
        if (FileManager.sortOrder == "Ascending") {
            // Any sortOrder other than the exact string "Ascending" gives reverse natural order.
            Collections.sort(children)
        } else {
            Collections.sort(children, Collections.reverseOrder<PathNode>())
        }

        // Thread.interrupted also clears the flag; a cancel that arrives after this check no
        // longer stops the publish.
        if (Thread.interrupted()) {
            notifyOpenFailed(node)
            return
        }

        // Show
        updating = true
        // Blocks the background thread until the main thread has appended the children, so
        // updating covers the whole handoff.
        AppContext.postAndWait {
            nodes.addAll(children)
            notifyDataSetChanged()
            notifyNodeOpened(node)

            updating = false
        }
    }

    /**
     * Example: two background threads call refresh(); the first sets refreshQueued and posts
     * refresh(true), the second returns; the posted call clears the flag and runs. forcefully
     * exists so that re-posted call gets past the queued check.
     */
    fun refresh(forcefully: Boolean = false) {
        if (forcefully) {
            refreshQueued = false

        } else if (refreshQueued) {
            return
        }

        if (!isOnMainThread) {
            // Guards the check-and-set of refreshQueued between concurrent background callers.
            synchronized(this) {
                if (refreshQueued) {
                    return
                } else {
                    refreshQueued = true
                    AppContext.post { refresh(true) }
                }
            }
            return
        }

        // Throws IllegalStateException when no directory is open.
        checkNotNull(currentDir) { "No dir is open" }

        if (isRefreshRunning()) {
            refreshFuture!!.cancel(true)
        }

        // Refresh in background
        refreshFuture = AppContext.submit {
            doRefreshInBackground()
        }
        // Show loading if takes > 500ms
        val future = refreshFuture!!
        val dir = currentDir!!
        Handler(Looper.getMainLooper()).postDelayed({
            if (!future.isDone) notifyNodeLoading(dir)
        }, 500L)
    }

    private fun doRefreshInBackground() {
        // Reads currentDir from the background thread when the task starts.
        val dir = currentDir!!

        // Gather children
        val children = ArrayList<PathNode>()
        nodeFilter?.let {
            children.addAll(dir.getChildren(it)!!)
        } ?: children.addAll(dir.children)

        if (!FileManager.showHidden) {
            children.removeAll { it.isHidden }
        }

        // Sort
        if (FileManager.sortOrder == "Ascending") {
            Collections.sort(children)
        } else {
            Collections.sort(children, Collections.reverseOrder<PathNode>())
        }

        if (Thread.interrupted()) {
            notifyOpenFailed(dir)
            return
        }

        // Show
        updating = true
        AppContext.postAndWait {
            // Clearing and refilling in one main-thread block means the list never shows an empty
            // state during a refresh.
            nodes.clear()
            nodes.addAll(children)
            notifyDataSetChanged()
            // Reports currentDir as it is when this block runs on the main thread.
            notifyNodeOpened(currentDir!!)

            updating = false
        }
    }

    /**
     * Appends at the end with no filtering or sorting.
     */
    fun addNode(node: PathNode) {
        nodes.add(node)
        notifyDataSetChanged()
    }

    /**
     * After this isRoot is true, so getCount returns nodes.size, which is zero.
     */
    fun clear2() {
        currentDir = null
        selectedNodes.clear()
        nodes.clear()
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled view is cast to FileView, so every row view must be one.
        val view: FileView = if (convertView != null) convertView as FileView
        else FileView(appContext)

        val node = getNodeAt(position)
        view.node = node

        val dir = currentDir
        // The ".." label uses path "/" to decide, while the row offset in getNodeAt uses isRoot.
        if (position == 0 && dir != null) {
            if (dir.path != "/") {
                view.label = ".."
            }
        }

        // Highlight selections
        if (selectedNodes.contains(node)) {
            view.setBackgroundResource(android.R.color.holo_blue_light)
        } else {
            view.setBackgroundResource(R.drawable.state_selector)
        }

        return view
    }

    override fun getItem(position: Int): Any = getNodeAt(position)

    /**
     * Example: in a non-root directory with three children getCount is 4; position 0 is the parent
     * and position 2 is nodes[1].
     */
    fun getNodeAt(position: Int): PathNode = when {
        isRoot() -> nodes[position]
        else -> when (position) {
            // Needs the open directory to have a non-null parent whenever its name is non-empty.
            0 -> currentDir!!.parent!!
            else -> nodes[position - 1]
        }
    }

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getCount(): Int = when {
        !isRoot() -> nodes.size + 1
        else -> nodes.size
    }

    fun indexOfNode(node: PathNode): Int = when {
        isRoot() -> nodes.indexOf(node)
        else -> {
            val parent = currentDir!!.parent!!
            // indexOf gives -1 for an absent node and +1 turns that into 0, which is mapped back
            // to -1 so it cannot be mistaken for the parent row.
            when {
                parent == node -> 0
                else -> (nodes.indexOf(node) + 1).takeIf { it != 0 } ?: -1
            }
        }
    }

    /**
     * Root here means no open directory or one whose name is null or empty, not a path check.
     */
    private fun isRoot(): Boolean {
        currentDir?.let {
            when {
                it.name.isNullOrEmpty() -> return true
                else -> return false
            }
        } ?: return true
    }

    fun select(node: PathNode) {
        // The ".." entry pointing to the parent is never selected
        currentDir?.let {
            when {
                // Rejects whatever node sits at row 0 when the path is not "/".
                it.path != "/" && indexOfNode(node) == 0 -> return
            }
        }
        // Ignore if already selected
        if (selectedNodes.contains(node)) return
        selectedNodes.add(node)
        // Only an attached row is recoloured; others pick up the highlight in getView when bound.
        findView(node)?.setBackgroundResource(android.R.color.holo_blue_light)
    }

    fun deselect(node: PathNode) {
        selectedNodes.remove(node)
        findView(node)?.setBackgroundResource(R.drawable.state_selector)
    }

    fun hasSelection(): Boolean = selectedNodes.isNotEmpty()

    fun isSelected(node: PathNode): Boolean = selectedNodes.contains(node)

    /**
     * Scans only the ListView's currently attached children, casting each to FileView.
     */
    fun findView(node: PathNode): FileView? = listView.children
        .map { view -> view as FileView }
        .firstOrNull { view -> view.node == node }

    /**
     * The listener getter runs inside the posted block, so the listener set at delivery time, not
     * at call time, receives it.
     */
    private fun notifyNodeLoading(node: PathNode) {
        AppContext.post {
            getOnNodeLoadingListener()?.onNodeLoading(node)
        }
    }

    private fun notifyNodeOpened(node: PathNode) {
        AppContext.post {
            getOnNodeOpenedListener()?.onNodeOpened(node)
        }
    }

    private fun notifyOpenFailed(node: PathNode) {
        AppContext.post {
            getOnOpenFailedListener()?.onOpenFailed(node)
        }
    }

    /*======================= NESTED CLASSES =======================*/

    interface OnNodeOpenedListener {

        fun onNodeOpened(node: PathNode?)
    }

    interface OnNodeLoadingListener {

        fun onNodeLoading(node: PathNode)
    }

    interface OnOpenFailedListener {

        fun onOpenFailed(node: PathNode)
    }
}
