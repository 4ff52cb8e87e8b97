/*
 * Emits a new TreeFrame built around the given node, passing false.
 */
package app.selection

import app.filemanager.FileEntry
import app.filemanager.ExplorerStore

suspend fun ExplorerStore.selectNode(node: FileEntry) {
    val ctrl = controller
    ctrl.emitState(TreeFrame(node), false)
}
