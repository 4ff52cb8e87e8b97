/*
 * Reads, streams and deletes entries of one zip archive through a zip4j ZipFile opened on the
 * given file. Every accessor goes through the same instance. The header list is reopened from the
 * archive's own path first whenever needsReopen is set. The companion lists the archive's
 * top-level names by cutting each entry name at its first slash.
 */
package com.evretor.filemanager.zip

import com.evretor.filemanager.PathNode
import java.io.File
import java.io.InputStream
import net.lingala.zip4j.exception.ZipException
import net.lingala.zip4j.model.FileHeader

class ZipFile(file: File)  {
    private var zip: net.lingala.zip4j.ZipFile?
    private var needsReopen = false

    internal val filePath: String
        get() = zip!!.file.path

    init {
        zip = net.lingala.zip4j.ZipFile(file)
    }

    val fileHeaders: List<FileHeader>
        get() {
            // When the flag is set, the archive is reopened before the headers are read. On a
            // ZipException the trace is printed and the previous instance is kept. The flag is
            // cleared either way.
            if (needsReopen) {
                try {
                    zip = net.lingala.zip4j.ZipFile(filePath)
                } catch (e: ZipException) {
                    e.printStackTrace()
                }

                needsReopen = false
            }
            return zip!!.getFileHeaders() as List<FileHeader>
        }

    fun getFileHeader2(path: String): FileHeader {
        return zip!!.getFileHeader(path)
    }

    fun getInputStream2(header: FileHeader): InputStream {
        return zip!!.getInputStream(header)
    }

    /**
     * Only a ZipException is turned into false; any other exception still propagates to the
     * caller.
     */
    fun deleteEntry(path: String): Boolean {
        try {
            zip!!.removeFile(path)
        } catch (e: ZipException) {
            return false
        }

        return true
    }

    companion object {

        fun listTopLevelNodes(node: PathNode): List<PathNode> {
            val zipFile = ZipFile(node.file!!)
            val topLevelNode = ArrayList<PathNode>()
            val filePaths = HashSet<String>()
            for (fileHeader in zipFile.fileHeaders) {
                var name = fileHeader.fileName
                // For example, "docs/a/b.txt" becomes "docs" while "readme.txt" stays whole. The
                // set keeps one name per top-level item, and result order follows set iteration
                // rather than archive order.
                if (name.indexOf("/") != -1)
                    name = name.substring(0, name.indexOf('/'))

                filePaths.add(name)
            }

            for (filePath in filePaths)
                topLevelNode.add(ZipNode(filePath, zipFile))

            return topLevelNode
        }
    }
}
