/*
 * Wraps a java.io.File as a PathNode and reads path, size, timestamps and permissions from the
 * file system on every access, so the values reflect the disk at read time rather than a snapshot.
 * Parent and children come back as fresh FileNode instances on each read, while size and deletion
 * are handed to FileManager.
 */
package com.evretor.filemanager

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.Serializable

class FileNode(override val file: File) : PathNode(), Serializable {
    // Falls back to the file's parent directory when no parent node was set.
    override var parent: PathNode? = null
        get() {
            // An explicitly set parent wins; otherwise every read builds a new node, so "/a/b"
            // yields a node for "/a" and a root path yields null.
            if (field != null) return field
            val parentFile = file.parentFile
            return if (parentFile != null) FileNode(parentFile) else null
        }

    override val path: String
        get() = file.path

    override val inputStream: InputStream
        get() = FileInputStream(file)

    override val isFile: Boolean
        get() = file.isFile

    override val isDirectory: Boolean
        get() = file.isDirectory

    override val lastModified: Long
        get() = file.lastModified()

    override val size: Long
        get() = FileManager.getFileSize(file)

    val exists: Boolean
        get() = file.exists()

    override val name: String
        get() = file.name

    val isReadable: Boolean
        get() = file.canRead()

    val isWritable: Boolean
        get() = file.canWrite()

    val isExecutable: Boolean
        get() = file.canExecute()

    override val children: List<PathNode>
        get() {
            if (isDirectory) {
                val list = ArrayList<PathNode>()
                // listFiles returns null when the directory can't be listed, and that case gives
                // an empty list, the same as an empty directory.
                val files = file.listFiles()
                if (files != null) {
                    for (subFile in files) {
                        list.add(FileNode(subFile))
                    }
                }
                return list
            }
            // Plain files and missing paths fall back to the base class's children.
            return super.children
        }

    constructor(path: String) : this(File(path))

    override fun delete(): Boolean {
        return FileManager.deleteFile(file)
    }

    /**
     * Returns File.renameTo's result; this node keeps pointing at the old path because file is a
     * val.
     */
    fun renameTo(file: File): Boolean {
        return this.file.renameTo(file)
    }

    override fun addFile(name: String): PathNode? {
        val file = File(this.file, name)
        try {
            // createNewFile returns false without throwing when the name already exists, so an
            // existing file still gets a node; only an IOException yields null.
            file.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
        return FileNode(file)
    }

    override fun addDirectory(name: String): PathNode? {
        val file = File(this.file, name)
        // A node is returned whatever mkdir reports; isDirectory on it tells whether the directory
        // now exists.
        file.mkdir()
        return FileNode(file)
    }

    override fun hasChildren(): Boolean {
        // Lists the whole directory just to test whether it is empty.
        return children.isNotEmpty()
    }

    companion object {
        private const val serialVersionUID = 0L
    }
}
