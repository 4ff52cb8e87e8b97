/*
 * Rebuilds the frame's expanded set from the node's path only when that path is present, then
 * always publishes the frame and force-clears the controller cache.
 */
package app.selection

import app.filemanager.FileEntry
import app.filemanager.ExplorerStore
import v7.c_2

suspend fun ExplorerStore.removeNode(node: FileEntry) {
    val ctrl = controller
    var newFrame = ctrl.getState()
    val path = node.getPath()

    if (newFrame.expanded.contains(path)) {
        newFrame = TreeFrame.copy(newFrame, (newFrame.expanded as c_2<String>).p(node.getPath()))
    }
    ctrl.state.value = newFrame
    ctrl.clearCache(null, true)
}
