package com.evretor.filemanager

import android.view.View
import com.evretor.app.core.AppContext
import com.evretor.filemanager.archive.ArchiveFile
import com.evretor.filemanager.compressed.CompressedFile
import com.evretor.treeviewer.Node
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

/**
 * A file-like node: a file on disk, an archive entry or a compressed file's content (ported from
 * the later version's com.daltalin.filemanager.PathNode onto this version's tree Node).
 */
abstract class PathNode : Node() {
  abstract val path: String

  abstract override val parent: PathNode?

  abstract val isFile: Boolean

  abstract val isDirectory: Boolean

  abstract val inputStream: InputStream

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
      // The extraction directory is keyed by the hash of path, so nodes with the same name in
      // different places get separate copies.
      val dir = File(AppContext.getEtcDir(), path.hashCode().toString())
      dir.mkdir()
      val result = File(dir, name)
      // Any earlier copy is deleted before extraction, so a stale or read-only copy is never
      // returned.
      if (result.exists()) result.delete()
      inputStream.use { input -> FileOutputStream(result).use { FileManager.copy(input, it) } }
      // The copy is made read-only for everyone, because edits would not reach the source node.
      result.setWritable(false, false)
      return result
    }

  fun hasChild(name: String): Boolean {
    for (node in children) {
      if (node.name == name) return true
    }
    return false
  }

  override fun hasChildren(): Boolean {
    return !children.isEmpty()
  }

  override val children: List<PathNode>
    get() {
      // Children come only from an archive or a compressed file. Any other node reports none
      // unless a subclass overrides this.
      if (ArchiveFile.isArchive(this)) return ArchiveFile.listTopLevel(this)
      else if (CompressedFile.isCompressed(this)) return CompressedFile.wrap(this)
      return ArrayList<PathNode>()
    }

  /**
   * A null filter returns the plain listing without copying it.
   */
  fun getChildren(filter: NodeFilter? = null): List<PathNode> {
    if (filter == null) return children
    val result = ArrayList<PathNode>()
    for (node in children) {
      if (filter.accepts(node)) result.add(node)
    }
    return result
  }

  override fun asView(appContext: AppContext): View = FileView(appContext, this)

  val isHidden: Boolean
    get() = this.name.startsWith(".")

  val isOpenable: Boolean
    get() {
      if (isDirectory) return true
      val extension = FileManager.getNodeExtension(this)
      // APK and QPK packages are never browsed as folders, even though their format might count as
      // an archive.
      if (Regex("apk|qpk").matches(extension)) return false
      if (Regex("zip|jar").matches(extension)) return true
      return ArchiveFile.isArchive(this) || CompressedFile.isCompressed(this)
    }

  override fun equals(o: Any?): Boolean {
    if (o == null) return false
    // Equality and hashCode both depend only on path, so a node can match a File with the same
    // path string.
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

  // The order (ascending or reversed) is applied by the list that sorts, so only directories
  // before files and then the name are compared here.
  override fun compareTo(node: Node): Int {
    if (node is PathNode) {
      if (isDirectory && !node.isDirectory) return -1
      if (!isDirectory && node.isDirectory) return 1
    }
    return super.compareTo(node)
  }
}
