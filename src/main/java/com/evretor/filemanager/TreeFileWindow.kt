/*
 * Shows a directory tree in a window and opens files that are clicked in it. Setting root wraps
 * the file in a FileNode and gives it to the tree. open sets the root first, then opens the
 * window.
 */
package com.evretor.filemanager

import com.evretor.app.R
import com.evretor.treeviewer.NodeView
import com.evretor.treeviewer.TreeWindow
import java.io.File

open class TreeFileWindow : TreeWindow() {

    open var root: File? = null
        set(root) {
            field = root
            // Assigning a null root throws here.
            setRoot(FileNode(field!!))
        }

    override fun init() {
        super.init()
        icon = R.drawable.ic_folder_48dp
        title = "File manager"
        if (root != null) {
            // Assigning root to itself runs the setter again, so the tree gets its root after the
            // base init.
            root = root
        }
    }

    fun open(file: File) {
        root = file
        open()
    }

    override fun onNodeClick(view: NodeView) {
        val node = view.node as PathNode
        // Directories are not handled here; only files are passed to the FileManager service.
        if (node.isFile) {
            val file = node.file
            val fileManager = appContext.getService(FileManager::class.java)
            fileManager.open(file)
        }
    }

    override fun onDeserialize() {
        icon = R.drawable.ic_folder_48dp
    }

    companion object {
        private const val serialVersionUID = 0L
    }
}
