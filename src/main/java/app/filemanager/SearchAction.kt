/*
 * Emits, depth first, every descendant of the controller's current node whose name matches
 * pattern.
 */
package app.filemanager

import app.settings.SettingsControllerFactory
import kotlinx.coroutines.flow.FlowCollector

internal class SearchAction(
    private val explorerState: ExplorerState,
    private val pattern: Regex,
) {
    suspend fun invoke(input: FlowCollector<FileEntry>) {
        val controllerState = (explorerState.store.controller as SettingsControllerFactory).getState()
        val root = controllerState.node
        ExplorerState.searchNodes(input, pattern, root)
    }
}
