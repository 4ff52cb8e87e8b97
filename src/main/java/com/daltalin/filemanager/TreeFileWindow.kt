/*
 * Tree window that shows a directory as its root and opens a file when its node is clicked. The
 * root File is kept in a field so that init can rebuild the tree from it, while onDeserialize only
 * restores the icon.
 */
package com.daltalin.filemanager

import com.daltalin.tree.NodeView
import com.daltalin.tree.TreeWindow
import com.evretor.ide.java.R
import java.io.File

open class TreeFileWindow : TreeWindow() {
  private var root: File? = null

  open fun getRoot(): File? {
    return root
  }

  override fun onDeserialize() {
    setIcon(R.drawable.ic_folder_black_24dp)
  }

  override fun init() {
    super.init()
    setIcon(R.drawable.ic_folder_black_24dp)
    setTitle("File manager")
    if (getRoot() != null) setRoot(getRoot())
  }

  override fun onNodeClick(view: NodeView) {
    val node = view.getNode() as PathNode
    // Clicks on directories do nothing here, and files are extracted to a local copy before being
    // opened.
    if (node.isFile) {
      val file = node.file
      getContext().findService(FileManager::class.java).openFile(file)
    }
  }

  fun open(file: File) {
    setRoot(file)
    open()
  }

  open fun setRoot(root: File?) {
    this.root = root
    // root must be non-null here, because the !! throws on null.
    setRoot(FileNode(root!!))
  }

  companion object {
    private const val serialVersionUID = 0L
  }
}
