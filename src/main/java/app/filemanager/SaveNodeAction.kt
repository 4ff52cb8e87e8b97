/*
 * Resolves the pending node and opens the result in the explorer. If nothing is resolved, the
 * original node goes to onSave unless a paste is pending. resultState is cleared after normal
 * completion.
 */
package app.filemanager

import app.ui2.ProgressState
import kotlinx.coroutines.coroutineScope
import androidx.compose.runtime.MutableState

class SaveNodeAction(
    private val nodeState: MutableState<Boolean>,
    private val resultState: MutableState<FileEntry?>,
    private val explorerState: ExplorerState,
    private val onSave: (FileEntry) -> Unit,
) {

    suspend fun invoke(progress: ProgressState) {
        // coroutineScope returns only after the load's timer child has finished or been cancelled.
        val loaded = coroutineScope {
            LoadTreeAction(progress, nodeState, resultState).invoke(this)
        }
        if (loaded != null) {
            explorerState.openNode(loaded)
        } else {
            val node = resultState.value!!
            if (explorerState.clipboard.value == null) onSave(node)
        }
        resultState.value = null
    }
}
