package com.evretor.filemanager.zip

import com.evretor.filemanager.FileNode
import com.evretor.filemanager.PathNode
import java.io.InputStream
import net.lingala.zip4j.exception.ZipException
import net.lingala.zip4j.model.FileHeader

/**
 * path is the entry path inside the archive with no trailing '/'.
 */
internal class ZipNode(override val path: String, private val zip: ZipFile) : PathNode() {

    override val name: String
        get() {
            val path = this.path ?: zip.filePath
            // For "a/b/c.txt" the name is "c.txt"; a path without '/' is returned whole.
            val slash = 1 + path.lastIndexOf('/')

            return path.substring(slash)
        }

    val header: FileHeader?
        get() {
            if (path == null)
                return null
            try {
                return zip.getFileHeader2(path)
            } catch (e: ZipException) {
                e.printStackTrace()
                return null
            }

        }

    override val parent: PathNode?
        get() {
            val slash = path.lastIndexOf('/')

            var parentPath: String? = null

            // With no '/' the node is top level and its parent is the archive file itself.
            if (slash != -1)
                parentPath = path.substring(0, slash)

            return if (parentPath == null)
                FileNode(zip.filePath)
            else
                ZipNode(parentPath, zip)
        }

    override// Folders only include the first sub-directory from the requested path
            // meaning that the path is cut at the first '/' after the requested path
    val children: List<PathNode>
        get() {
            if (isFile)
                return super.children

            val treeNodes = HashSet<String>()
            // The trailing '/' keeps "doc" from matching entries under "docs/".
            val searchPath = "$path/"

            for (fileHeader in zip.fileHeaders) {
                val name = fileHeader.fileName
                if (name.startsWith(searchPath)) {
                    var pathAfter = fileHeader.fileName
                    // Cut at the next '/' after the prefix: for "a", the entry "a/b/c.txt" gives
                    // the child "a/b".
                    val nextSlash = pathAfter.indexOf("/", searchPath.length)

                    if (nextSlash != -1)
                        pathAfter = pathAfter.substring(0, nextSlash)

                    treeNodes.add(pathAfter)
                }
            }

            val children = ArrayList<PathNode>()

            for (treeNodePath in treeNodes) {
                val regex = "^" + Regex.escape(searchPath)

                // The directory's own entry "a/" leaves nothing after the prefix and is not added
                // as a child.
                val nameIfLastNode = Regex(regex).replaceFirst(treeNodePath, "")
                if (!nameIfLastNode.isEmpty())
                    children.add(ZipNode(treeNodePath, zip))
            }

            return children
        }

    override val isFile: Boolean
        get() = !isDirectory

    override val isDirectory: Boolean
        get() {
            // A folder is not always stored as an entry, so a missing
            // header is treated as a folder
            val fileHeader = header
            return if (fileHeader == null)
                true
            else
                fileHeader.isDirectory
        }

    override//Get the size by adding together all sub-files
            //Other wise use the uncompressed zip size
    val size: Long
        get() {
            // Sums the uncompressed sizes of all descendants.
            if (isDirectory) {
                var totalSize: Long = 0

                for (child in children)
                    totalSize += child.size

                return totalSize
            } else
                return header!!.uncompressedSize
        }

    override val lastModified: Long get() {
        val fileHeader = header
        // Returns the header time as epoch milliseconds, or 0 when there is no header.
        return fileHeader?.lastModifiedTimeEpoch ?: 0
    }

    override val inputStream: InputStream get() {
        return zip.getInputStream2(zip.getFileHeader2(path))
    }

    override fun delete(): Boolean {
        var success = true

        if (this.isDirectory) {
            for (child in children)
                // The non-short-circuit 'and' keeps deleting the remaining children after one
                // fails.
                success = success and child.delete()
            // The folder's own entry is stored as "a/", and a folder with no entry of its own has
            // nothing left to remove.
            success = success and zip.deleteEntry("$path/")
        } else
            success = success and zip.deleteEntry(path)

        return success
    }
}
