package app.selection

import app.filemanager.FileNode
import app.holder2.FilterState
import app.settings.SettingsControllerFactory

suspend fun FilterState.selectNode(node: FileNode) {
    val ctrl = controller
    // Wraps the node in a new TreeFrame and emits it with false.
    SettingsControllerFactory.`emitState$default`(ctrl, TreeFrame(node), false, null, 14, null)
}
