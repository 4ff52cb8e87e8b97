package app.selection

import app.holder2.FilterState
import app.settings.SettingsControllerFactory

suspend fun FilterState.selectFirst() {
    val ctrl = controller
    // When pendingKeys yields null, nothing is emitted and the state stays unchanged.
    val first = S6.w_2.Q0(ctrl.pendingKeys) as TreeFrame?
    if (first != null) {
        SettingsControllerFactory.`emitState$default`(ctrl, first, false, null, 6, null)
    }
}
