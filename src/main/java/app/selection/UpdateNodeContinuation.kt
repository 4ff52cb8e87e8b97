/*
 * Clears the controller cache for the given node, with force set.
 */
package app.selection

import app.filemanager.FileEntry
import app.filemanager.ExplorerStore

suspend fun ExplorerStore.updateNode(node: FileEntry) {
    controller.clearCache(node, true)
}
