package app.selection

import app.filemanager.FileNode
import app.holder2.FilterState

suspend fun FilterState.updateNode(node: FileNode) {
    // Clears only this node's cache entry, always passing true.
    controller.clearCache(node, true)
}
