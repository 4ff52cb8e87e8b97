/*
 * Clears the controller cache with no node, passing the force flag straight through.
 */
package app.selection

import app.filemanager.ExplorerStore

suspend fun ExplorerStore.refresh(force: Boolean) {
    controller.clearCache(null, force)
}
