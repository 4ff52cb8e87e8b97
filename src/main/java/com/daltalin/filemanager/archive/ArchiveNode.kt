/*
 * Presents one path inside an ArchiveFile as a PathNode, looking its entry up by path on each
 * access. A path with no entry of its own still counts as a directory when other entry names begin
 * with it plus a slash. Children are found once by scanning the archive's entries and then cached,
 * and directory sizes sum their children's sizes recursively.
 */
package com.daltalin.filemanager.archive

import com.daltalin.filemanager.PathNode
import org.apache.commons.compress.archivers.ArchiveEntry
import java.io.InputStream
import java.util.HashSet

internal class ArchiveNode(private val path: String, private val archive: ArchiveFile, node: ArchiveNode?) : PathNode() {
    override fun isFile(): Boolean {
        return entry?.isDirectory?.not() ?: false
    }

    override fun hasChildren(): Boolean {
        return getChildren().isNotEmpty()
    }


    /**
     * With no parent node given, the archive's root is the parent.
     */
    private val parentNode: PathNode = node ?: archive.root

    internal val entry: ArchiveEntry? get() {
        return archive.findEntry(path)
    }

    override fun getInputStream(): InputStream? {
        return try {
            // Any failure, including no entry for this path, is printed and gives null.
            archive.openEntry(archive.findEntry(path)!!)!!
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun getParent(): PathNode {
        return parentNode
    }

    override fun getLastModified(): Long {
        return entry?.lastModifiedDate?.time ?: 0L
    }

    override fun getPath(): String {
        return path
    }

    override fun delete(): Boolean {
        return false
    }

    override fun getName(): String {
        return path.substring(path.lastIndexOf('/') + 1)
    }

    override fun getSize(): Long {
        if (isDirectory) {
            return  getChildren().map { it.size }.sum()
        }
        return entry!!.size
    }

    override fun isDirectory(): Boolean {
        return entry?.isDirectory ?: hasChildren()
    }

    private val childNodes: List<PathNode> by lazy {
        if (isFile) return@lazy super.getChildren()
        // Direct children only: entry names are cut at the first '/' after this node's path
        val list = HashSet<String>()
        val parentName = path + "/"
        for (it in archive.entries) {
            if (it.name.indexOf(parentName) == 0) {
                var name = it.name
                // For path "docs", entry "docs/a/b.txt" is cut at index 6 to "docs/a", so deeper
                // entries collapse into one direct child and the set drops repeats.
                val cutIndex = it.name.indexOf("/", parentName.length)
                if(cutIndex != -1) {
                    name = name.substring(0, cutIndex)
                }
                list.add(name)
            }
        }
        list.mapNotNull {
            // Skips the name equal to parentName itself, such as a "docs/" directory entry.
            if (it.replace(parentName, "").isEmpty())
                return@mapNotNull null
            return@mapNotNull ArchiveNode(it, archive, this)
        }
    }

    override fun getChildren(): List<PathNode> {
        return childNodes
    }

}
