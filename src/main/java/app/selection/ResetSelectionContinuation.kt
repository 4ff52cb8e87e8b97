/*
 * Closes the overlay when one is set; otherwise it emits a frame obtained from previousKeys, if
 * there is one, passing true.
 */
package app.selection

import app.filemanager.ExplorerStore

suspend fun ExplorerStore.resetSelection() {
    val ctrl = controller
    if (ctrl.getOverlay() != null) {
        ctrl.overlay.value = null
    } else {
        val prev = S6.w_2.Q0(ctrl.previousKeys) as TreeFrame?
        if (prev != null) {
            ctrl.emitState(prev, true)
        }
    }
}
