/*
 * Rebuilds the frame's expanded set from the node's path only when that path is absent, then
 * publishes the frame and force-clears the controller cache.
 */
package app.selection

import app.filemanager.FileEntry
import app.filemanager.ExplorerStore
import v7.c_2

suspend fun ExplorerStore.addNode(node: FileEntry) {
    val ctrl = controller
    var newFrame = ctrl.getState()
    val path = node.getPath()

    if (!newFrame.expanded.contains(path)) {
        newFrame = TreeFrame.copy(newFrame, (newFrame.expanded as c_2<String>).j(node.getPath()))
    }
    ctrl.state.value = newFrame
    ctrl.clearCache(null, true)
}
