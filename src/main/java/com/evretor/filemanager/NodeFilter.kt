/*
 * Filters path nodes by kind: file mode admits files, directory mode admits directories, and any
 * other mode admits nothing.
 */
package com.evretor.filemanager

class NodeFilter {
    /**
     * Starts at 0, which is the directory mode.
     */
    private var filterMode: Int = 0

    fun accepts(node: PathNode): Boolean {
        if (filterMode == FILE_MODE) {
            return node.isFile
        }
        return if (filterMode == DIRECTORY_MODE) {
            node.isDirectory
        } else false
    }

    companion object {

        private const val DIRECTORY_MODE = 0
        private const val FILE_MODE = 1
    }
}
