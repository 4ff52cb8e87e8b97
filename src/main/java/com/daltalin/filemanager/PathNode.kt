/*
 * Models an entry that may be on disk, inside an archive or behind a remote provider, and plugs it
 * into the generic tree. Subclasses supply the path, type, stream, size, time and deletion. The
 * base class derives children, lookups, views, openability and ordering from these. Identity is
 * the path alone, used by equals, hashCode and toString. compareTo places directories first and
 * then orders by FileManager.sortBy and sortOrder, which it reads on every comparison.
 */
package com.daltalin.filemanager

import com.daltalin.app.core.AppContext
import com.daltalin.filemanager.archive.ArchiveFile
import com.daltalin.tree.NodeView
import unnamed.NodeFilter
import unnamed.RemoteFiles
import unnamed.TreeNode
import java.io.File
import java.io.InputStream

abstract class PathNode : TreeNode() {
  abstract val path: String

  abstract fun getParent(): PathNode?

  abstract val isFile: Boolean

  abstract val isDirectory: Boolean

  abstract fun getInputStream(): InputStream

  abstract val size: Long

  abstract val lastModified: Long

  abstract fun delete(): Boolean

  open fun addFile(name: String): PathNode? {
    return null
  }

  open fun addDirectory(name: String): PathNode? {
    return null
  }

  open fun exists(): Boolean = isFile || isDirectory

  open val file: File
    get() {
      // The path hash names a per-entry folder under the etc directory, so the same path reuses
      // one location. The copy is deleted and extracted afresh on every access, then made
      // read-only for all users.
      val dir = File(AppContext.getEtcDir(), path.hashCode().toString())
      dir.mkdir()
      val result = File(dir, name)
      if (result.exists()) result.delete()
      FileManager.extract(this, result)
      result.setWritable(false, false)
      return result
    }

  fun getChild(name: String): PathNode? {
    for (node in getChildren()) {
      if (node.name == name) return node
    }
    return null
  }

  fun hasChild(name: String): Boolean {
    for (node in getChildren()) {
      if (node.name == name) return true
    }
    return false
  }

  override fun hasChildren(): Boolean {
    return !getChildren().isEmpty()
  }

  override fun getChildren(): List<PathNode> {
    // Archives list their top-level entries and remote paths come from the provider. Any other
    // node has no children unless a subclass overrides this.
    if (ArchiveFile.Companion().isArchive(this)) return ArchiveFile.Companion().listTopLevelNodes(this)
    else if (RemoteFiles.provider.handles(this)) return RemoteFiles.provider.listChildren(this)
    return ArrayList<PathNode>()
  }

  fun getChildren(listener: OnProgressListener): List<PathNode> {
    val result = getChildren()
    // Progress jumps straight to 100 once the whole list is ready, with no intermediate values.
    listener.onProgress(100)
    return result
  }

  fun getChildren(filter: NodeFilter? = null): List<PathNode> {
    if (filter == null) return getChildren()
    val result = ArrayList<PathNode>()
    for (node in getChildren()) {
      if (filter.accept(node)) result.add(node)
    }
    return result
  }

  override fun asView(appContext: AppContext, view: NodeView?): NodeView {
    if (view is FileView) {
      view.setNode(this)
      return view
    }
    return FileView(appContext, this)
  }

  val isHidden: Boolean
    get() = this.name.startsWith(".")

  val isOpenable: Boolean
    get() {
      if (isDirectory) return true
      val extension = FileManager.extensionOf(this)
      // Regex.matches needs the whole extension to match, so "apk" is refused but "apks" is not.
      // apk and qpk return false before the archive check is reached.
      if (Regex("apk|qpk").matches(extension)) return false
      if (Regex("zip|jar").matches(extension)) return true
      return ArchiveFile.Companion().isArchive(this) || RemoteFiles.provider.handles(this)
    }

  val fileExtension: String
    get() = FileManager.Companion.extensionOf(this)

  override val iconColor: Int
    get() = if (isDirectory) 0xffffdd00.toInt() else 0

  override fun equals(o: Any?): Boolean {
    if (o == null) return false
    // A java.io.File is compared by the same path string, so a node equals the File it names from
    // this side.
    if (o is PathNode) return path == o.path
    if (o is File) return path == o.path
    return false
  }

  override fun hashCode(): Int {
    return path.hashCode()
  }

  override fun toString(): String {
    return path
  }

  override fun compareTo(n: TreeNode): Int {
    if (n is PathNode) {
      var result = 0
      // Mixed pairs return here without the sortOrder flip, so folders come first even in
      // descending order.
      if (isDirectory && !n.isDirectory) result = -1
      else if (!isDirectory && n.isDirectory) result = 1
      else {
        when (FileManager.sortBy) {
          "Name" -> {
            result =
              String.CASE_INSENSITIVE_ORDER.compare(name, n.name)
            // Name and Type return early after their own flip, while Time and Size fall through to
            // the shared flip below.
            if (FileManager.sortOrder != "Ascending") result = -result
            return result
          }

          "Time" ->
            result =
              if (lastModified < n.lastModified) -1
              else (if (lastModified == n.lastModified) 0 else 1)

          "Size" -> {
            // Both entries are directories here, since mixed pairs were handled above, so they are
            // ordered by name instead of size.
            if (n.isDirectory) {
              result =
                String.CASE_INSENSITIVE_ORDER.compare(
                  name,
                  n.name
                )
            } else {
              val size1 = size
              val size2 =
                (n as PathNode).size
              result =
                if (size1 < size2) -1 else (if (size1 == size2) 0 else 1)
            }
          }

          "Type" -> {
            if (n.isDirectory) {
              result =
                String.CASE_INSENSITIVE_ORDER.compare(
                  name,
                  n.name
                )
            } else {
              // Files are grouped by extension first, and files with equal extensions are then
              // ordered by name.
              result = String.CASE_INSENSITIVE_ORDER.compare(
                FileManager.extensionOf(
                  this
                ), FileManager.extensionOf(
                  n as PathNode
                )
              )
              if (result == 0) {
                result = String.CASE_INSENSITIVE_ORDER.compare(
                  name,
                  n.name
                )
              }
            }
            if (FileManager.sortOrder != "Ascending") result =
              -result
            return result
          }

          else -> throw UnsupportedOperationException("Can't sort by \"" + FileManager.sortBy + "\"")
        }
        if (FileManager.sortOrder != "Ascending") result = -result
        return result
      }
      return result
    }
    return super.compareTo(n)
  }

  companion object {
    fun create(path: String): PathNode? = FileNode(path)
  }
}
