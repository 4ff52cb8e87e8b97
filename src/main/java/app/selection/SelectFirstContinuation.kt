/*
 * Emits the frame obtained from pendingKeys, passing false, and does nothing when no frame comes
 * back.
 */
package app.selection

import app.filemanager.ExplorerStore

suspend fun ExplorerStore.selectFirst() {
    val ctrl = controller
    val first = S6.w_2.Q0(ctrl.pendingKeys) as TreeFrame?
    if (first != null) {
        ctrl.emitState(first, false)
    }
}
