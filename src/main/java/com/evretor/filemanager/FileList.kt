/*
 * FrameLayout that shows one PathNode folder at a time, combining a path bar, a ListView backed by
 * FileAdapter, a selection summary and swipe-to-refresh. setNode is the entry point for
 * navigation. It points the FileObserver at the new folder, pushes the old folder onto history and
 * asks the adapter to open the new one. The adapter reports back through the loading, opened and
 * failed callbacks, which toggle the window's progress bar; on success the list scrolls to the row
 * leading to the previous folder. Row clicks pass the node filter before reaching the click
 * listeners, and selection state lives in the adapter while this view keeps the summary text in
 * sync.
 */
package com.evretor.filemanager

import android.content.Context
import android.support.v4.widget.SwipeRefreshLayout
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import com.evretor.app.R
import com.evretor.app.core.AppContext
import com.evretor.app.ui.Window
import java.io.File
import java.util.Stack

class FileList(private val window: Window) : FrameLayout(
        window.appContext.context
), AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, FileAdapter.OnNodeLoadingListener, FileAdapter.OnNodeOpenedListener, FileAdapter.OnOpenFailedListener, PathView.OnNodeClickedListener {

    val appContext: AppContext = window.appContext
    private val pathView: PathView
    val listView: ListView
    private val selectionsView: TextView
    private val swipeRefreshLayout: SwipeRefreshLayout
    private val adapter: FileAdapter
    /**
     * Folders shown before the current one; beginNavigation pushes and navigateBack pops.
     */
    private val history = Stack<PathNode>()
    private val observer: FileObserver
    private var filter: NodeFilter? = null
    private var scrollPosition = -1
    private var fileClickListener: OnFileClickListener? = null
    private var fileLongClickListener: OnFileLongClickListener? = null
    /**
     * Folder shown before the navigation in progress; restorePendingSelection consumes it once the
     * new folder loads.
     */
    private var pendingNode: PathNode? = null
    /**
     * Null until the adapter has opened a first folder.
     */
    val node: PathNode?
        get() = adapter.getCurrentDir()

    val file: File?
        get() = node!!.file

    /**
     * Also true when the folder is empty, because no entry fails the check. The parent entry at row
     * 0 outside "/", which the adapter never selects, is left out.
     */
    val allSelected: Boolean
        get() {
            var i = if ((node?.path ?: "/") != "/") 1 else 0
            val size = adapter.count
            while (i < size) {
                if (!adapter.isSelected(adapter.getNodeAt(i))) {
                    return false
                }
                ++i
            }
            return true
        }

    val selectedNodes: Collection<PathNode>
        get() = adapter.getSelectedNodes()

    val selectedNodesSize: Int
        get() = adapter.getSelectedNodes().size

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.filelist, this)

        pathView = findViewById<PathView>(R.id.file_path)!!
        pathView.setOnNodeClickedListener(this)

        listView = findViewById<ListView>(R.id.file_list)!!
        listView.onItemClickListener = this
        listView.onItemLongClickListener = this

        adapter = FileAdapter(this)
        adapter.setOnNodeLoadingListener(this)
        adapter.setOnNodeOpenedListener(this)
        adapter.setOnOpenFailedListener(this)

        listView.adapter = adapter

        selectionsView = findViewById<TextView>(R.id.file_selections)!!

        swipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.swiperefreshlayout)!!
        // With no folder open there is nothing to reload, so only the spinner is stopped.
        swipeRefreshLayout.setOnRefreshListener {
            if (node != null) {
                refresh()
            } else {
                swipeRefreshLayout.isRefreshing = false
            }
        }
        // Every create, access, delete, move-out or modify event in the watched folder reloads the
        // whole listing.
        observer = object : FileObserver() {
            override fun onCreate(file: File) {
                refresh()
            }

            override fun onAccess(file: File) {
                refresh()
            }

            override fun onDelete(file: File) {
                refresh()
            }

            override fun onMovedFrom(file: File) {
                refresh()
            }

            override fun onModify(file: File) {
                refresh()
            }
        }
    }

    fun setNode(node: PathNode) {
        // Stopped first so events from the old folder no longer trigger refreshes; only a FileNode
        // has a real file to watch.
        observer.stopObserving()

        if (node is FileNode) {
            observer.observedFile = node.file
            observer.startObserving()
        }

        try {
            // Read before beginNavigation and adapter.open replace the current folder, otherwise
            // the previous folder would be lost.
            pendingNode = this.node
            beginNavigation()
            // The filter is only handed to the adapter here, so a filter set later applies to the
            // listing from the next navigation on.
            adapter.setNodeFilter(filter)
            adapter.open(node)
            pathView.setNode(node)
        } catch (e: Exception) {
            Toast.makeText(context, "Can't open folder ${node.name}", Toast.LENGTH_LONG).show()
            e.printStackTrace()
        }
    }

    override fun onNodeLoading(node: PathNode) {
        window.enableProgressBar(true)
    }

    override fun onNodeOpened(node: PathNode?) {
        window.enableProgressBar(false)
        swipeRefreshLayout.isRefreshing = false

        restorePendingSelection()
    }

    override fun onOpenFailed(node: PathNode) {
        window.enableProgressBar(false)
        swipeRefreshLayout.isRefreshing = false
    }

    // Scrolls to the entry of the current folder that leads to the previously opened node.
    private fun restorePendingSelection() {
        // Walks up from the previous folder until it finds the ancestor whose parent is the
        // current folder, then scrolls to that row. Going from /a/b/c back to /a: c's parent is b,
        // b's parent is a, so row b is shown. When the current folder is not an ancestor, the walk
        // ends at the root without scrolling.
        if (pendingNode == null) return
        var node: PathNode? = pendingNode!!
        while (true) {
            val parent = node!!.parent
            if (parent == null) {
                break
            } else if (parent == this.node) {
                val index = adapter.indexOfNode(node)
                scrollToPosition(index)
                break
            }
            node = parent
        }

        pendingNode = null
    }

    // Puts the given position in the middle of the visible rows.
    fun scrollToPosition(position: Int) {
        // Posted so the heights are read after layout. With a list 1000 px high and rows 100 px,
        // rows is 10; position 23 gives first row 18, and position 3 clamps to 0. Nothing happens
        // when the looked-up child is not a FileView.
        listView.post {
            val firstVisibleIndex = listView.firstVisiblePosition
            val firstChildItem = listView.getChildAt(firstVisibleIndex) as? FileView
            if (firstChildItem != null) {
                val childHeight = firstChildItem.height
                val rows = listView.height / childHeight
                val firstRow = if (position - rows / 2 < 0) 0 else position - rows / 2
                listView.setSelection(firstRow)
            }
        }
    }

    /**
     * Returns null with empty history. Entries equal to the current folder are skipped by
     * recursion. setNode pushes the current folder again, so the extra pop removes that push:
     * history [A, B] with C shown pops B, setNode(B) makes it [A, C], and the final pop leaves
     * [A].
     */
    fun navigateBack(): PathNode? {
        if (history.isEmpty()) return null

        val node = history.pop()
        if (this.node != null)
            if (this.node == node) {
                return navigateBack()
            }

        setNode(node)

        if (!history.isEmpty())
            history.pop()
        return node
    }

    /**
     * Clears the rows and hides the path and selection bars while the next folder loads.
     */
    fun beginNavigation() {
        if (node != null)
            history.push(node)
        pathView.visibility = View.GONE
        selectionsView.visibility = View.GONE
        adapter.clear2()
    }

    fun refreshNode(node: PathNode) {
        adapter.addNode(node)
    }

    fun selectNode(node: PathNode?) {
        // Throws on null; the adapter keeps the selection set and the summary is rebuilt from it.
        adapter.select(node!!)
        updateSelectionsView()
    }

    fun deselectNode(node: PathNode) {
        adapter.deselect(node)
        // The summary bar is hidden once the last selection is removed, since updateSelectionsView
        // needs at least one selected node.
        if (adapter.hasSelection()) {
            updateSelectionsView()
        } else {
            selectionsView.visibility = View.GONE
        }
    }

    fun selectAll() {
        // Includes row 0; the parent entry stays unselected because the adapter never selects it.
        for (i in 0 until adapter.count) {
            selectNode(adapter.getNodeAt(i))
        }
    }

    fun deselectAll() {
        // Iterates over a copy because deselectNode removes entries from the adapter's selection
        // while looping.
        for (node in ArrayList(adapter.getSelectedNodes())) {
            deselectNode(node)
        }
    }

    fun isSelected(node: PathNode): Boolean {
        return adapter.isSelected(node)
    }

    /**
     * Every part ends with a comma, and the last one is cut before " selected": 2 files and 1
     * folder give " 2 files, 1 folder selected". The builder must be non-empty here, so callers
     * only call this with a selection.
     */
    private fun updateSelectionsView() {
        selectionsView.visibility = View.VISIBLE

        val builder = StringBuilder()

        var files = 0
        var folders = 0
        var objects = 0

        for (node in adapter.getSelectedNodes()) {
            // isFile is tested before isDirectory; a node that is neither counts as an object.
            if (node.isFile) files++
            else if (node.isDirectory) folders++
            else objects++
        }

        if (files > 0) {
            if (files == 1) {
                builder.append(" 1 file,")
            } else {
                builder.append(" ").append(files).append(" files,")
            }
        }

        if (folders > 0) {
            if (folders == 1) {
                builder.append(" 1 folder,")
            } else {
                builder.append(" ").append(folders).append(" folders,")
            }
        }

        if (objects > 0) {
            if (objects == 1) {
                builder.append(" 1 object,")
            } else {
                builder.append(" ").append(objects).append(" objects,")
            }
        }

        builder.deleteCharAt(builder.length - 1)

        builder.append(" selected")

        selectionsView.text = builder
    }

    fun refresh() {
        if (adapter.getCurrentDir() != null)
            adapter.refresh()
    }

    override fun onNodeClicked(node: PathNode) {
        setNode(node)
    }

    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        val fileView = view as FileView
        // Rows the filter rejects ignore taps, so the click listener only sees accepted nodes.
        if (filter != null) {
            if (!filter!!.accepts(fileView.node!!))
                return
        }
        fileClickListener?.onFileClick(fileView)
    }

    override fun onItemLongClick(parent: AdapterView<*>, view: View, position: Int, id: Long): Boolean {
        val fileView = view as FileView
        if (filter != null) {
            if (!filter!!.accepts(fileView.node!!))
                return false
        }
        // The long click is consumed only when a listener is set; returning false lets the
        // ListView treat it as an ordinary press.
        val listener = fileLongClickListener
        if (listener != null) {
            fileLongClickListener!!.onFileLongClick(fileView)
            return true
        }
        return false
    }

    fun getFilter(): NodeFilter? {
        return filter
    }

    fun setFilter(filter: NodeFilter?) {
        // Click handling uses the new filter at once, while the listing picks it up on the next
        // setNode.
        this.filter = filter
    }

    fun getOnFileClickListener(): OnFileClickListener? {
        return fileClickListener
    }

    fun setOnFileClickListener(listener: OnFileClickListener?) {
        this.fileClickListener = listener
    }

    fun getOnFileLongClickListener(): OnFileLongClickListener? {
        return fileLongClickListener
    }

    fun setOnFileLongClickListener(listener: OnFileLongClickListener?) {
        this.fileLongClickListener = listener
    }

    interface OnFileClickListener {
        fun onFileClick(fileView: FileView)
    }

    interface OnFileLongClickListener {
        fun onFileLongClick(fileView: FileView)
    }

}
