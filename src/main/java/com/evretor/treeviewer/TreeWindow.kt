package com.evretor.treeviewer

import com.evretor.app.ui.Window
import java.io.Serializable

open class TreeWindow : Window(), TreeView.OnNodeClickListener, TreeView.OnNodeLongClickListener {
    @Transient
    protected var treeView: TreeView? = null
    /**
     * Kept here so init can apply it to a newly built TreeView, which is transient and not stored.
     */
    private var comparator: Comparator<out Node>? = null


    override fun init() {
        title = "Tree"
        treeView = TreeView(appContext)
        treeView!!.setOnNodeClickListener(this)
        treeView!!.setOnNodeLongClickListener(this)

        setContent(treeView!!)
        // Runs after the view is created, so a comparator set earlier is applied again after
        // restore.
        if (comparator != null) treeView!!.setComparator(comparator!!)
    }


    fun setComparator(comparator: Comparator<out Node>) {
        // The comparator is stored in this window's state, so it must be serializable.
        require(comparator is Serializable)
        {
            "${comparator::class.java.simpleName} is not Serializable"
        }
        this.comparator = comparator
        // Throws if called before init, because treeView is still null then.
        treeView!!.setComparator(comparator)
    }

    /**
     * Set roots of the tree.
     *
     * @param nodes to be set as the roots
     */
    fun setRoots(nodes: Collection<Node>) {
        treeView!!.setRoots(nodes)
    }

    /**
     * Set a single root of the tree.
     *
     * @param root to set
     */
    fun setRoot(root: Node) {
        val roots: ArrayList<Node> = ArrayList<Node>()
        roots.add(root)
        // With exactly one root, TreeView expands it automatically.
        setRoots(roots)
    }

    /**
     * Sets the tree's root and opens the window.
     *
     * @param root tree root
     */
    fun open(root: Node) {
        setRoot(root)
        open()
    }

    override fun onNodeClick(view: NodeView) {}
    override fun onNodeLongClick(view: NodeView) {}

    override fun onRestore() {}

    companion object {
        private const val serialVersionUID = 0L
    }
}
