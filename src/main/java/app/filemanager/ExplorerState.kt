package app.filemanager

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import app.holder2.FilterState
import app.selection.ResetSelectionContinuation
import app.selection.SelectNodeContinuation
import app.settings.SettingsControllerFactory
import app.util.defaultLevel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Holds the browser's state: the controller, the selection, the pending paste
 * source, several mode flags and a node list.
 */
class ExplorerState(
    val storage: StorageOptions?,
    node: FileEntry,
    onOpen: (FileEntry) -> Unit,
) {
    internal val store = FilterState(node, onOpen)
    internal val selection = mutableStateOf(defaultLevel, structuralEqualityPolicy())
    val clipboard = mutableStateOf<FileOperation2?>(null, structuralEqualityPolicy())
    internal val isSearchActive = mutableStateOf(false, structuralEqualityPolicy())
    val isPasting = mutableStateOf(false, structuralEqualityPolicy())
    val isBusy = mutableStateOf(false, structuralEqualityPolicy())
    val isLoading = mutableStateOf(false, structuralEqualityPolicy())
    val isRenaming = mutableStateOf(false, structuralEqualityPolicy())
    val pendingNode = mutableStateOf<FileEntry?>(null, structuralEqualityPolicy())
    internal val history = mutableStateListOf<FileEntry>()

    /**
     * Checked in priority order: a selection wins over a pending paste, which wins over an open
     * search overlay.
     */
    val currentMode: BrowserMode
        get() = when {
            selectedNodes.isNotEmpty() -> BrowserMode.SELECTION_MODE
            clipboard.value != null -> BrowserMode.PASTE_MODE
            (store.controller as SettingsControllerFactory).getOverlay() != null -> BrowserMode.SEARCH_MODE
            else -> BrowserMode.NORMAL_MODE
        }

    /**
     * Selection and search always count as active; paste and normal mode count only while an
     * overlay is shown or previous keys remain.
     */
    val hasActiveMode: Boolean
        get() = when (currentMode) {
            BrowserMode.SELECTION_MODE -> true
            BrowserMode.PASTE_MODE -> (store.controller as SettingsControllerFactory).getOverlay() != null || (store.controller as SettingsControllerFactory).getPreviousKeys().isNotEmpty()
            BrowserMode.SEARCH_MODE -> true
            BrowserMode.NORMAL_MODE -> (store.controller as SettingsControllerFactory).getOverlay() != null || (store.controller as SettingsControllerFactory).getPreviousKeys().isNotEmpty()
        }

    val currentNode: FileEntry
        get() = (store.controller as SettingsControllerFactory).getState().root
    internal val selectedNodes: Set<FileEntry>
        get() = selection.value

    /**
     * Leaves selection or search mode; in paste and normal mode the
     * request is handed to the controller's scope.
     */
    fun cancelMode() {
        // Only selection and search are cleared directly; the other modes start
        // ResetSelectionContinuation in the controller's scope and return before it finishes.
        when (currentMode) {
            BrowserMode.SELECTION_MODE -> clearSelection()
            BrowserMode.PASTE_MODE -> store.scope.launch {
                ResetSelectionContinuation(store).invoke()
            }
            BrowserMode.SEARCH_MODE -> (store.controller as SettingsControllerFactory).overlay.value = null
            BrowserMode.NORMAL_MODE -> store.scope.launch {
                ResetSelectionContinuation(store).invoke()
            }
        }
    }

    /**
     * Opens [node] through the controller's scope and clears the selection.
     *
     * @param node The file node to open
     */
    fun openNode(node: FileEntry) {
        // Launched, so the selection below is cleared before the node has actually been opened.
        store.scope.launch {
            SelectNodeContinuation(store, node).invoke()
        }
        // Clear any active selection
        clearSelection()
    }

    fun clearSelection() {
        // Resetting to defaultLevel empties selectedNodes, which ends SELECTION_MODE.
        selection.value = defaultLevel
    }

    internal companion object {
        /**
         * Recursively emits the descendants of [node] whose names match [pattern].
         *
         * @param results The collector that receives matching files
         * @param pattern The regex matched against each name
         * @param node The current node being processed
         */
        internal suspend fun searchNodes( results: FlowCollector<FileEntry>, pattern: Regex, node: FileEntry) {
            // Depth first: each match is emitted before its own descendants are searched.
            val children = node.getSource()
            for (child in children) {
                // containsMatchIn matches anywhere in the name; a directory can match and is still
                // descended into.
                if (pattern.containsMatchIn(child.getName())) results.emit(child)
                if (child.isDirectory()) searchNodes(results, pattern, child)
            }
        }
    }
}
