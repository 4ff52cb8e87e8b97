package app.filemanager

import app.modes.ProductParamsBuilder
import app.selection.resetSelection
import app.selection.selectNode
import app.settings.SettingsControllerFactory
import app.util.defaultLevel
import fs.FileNodes
import java.io.File
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Holds the browser's state: the controller, the selection, the pending paste
 * source, several mode flags and a node list.
 */
class ExplorerState(
    @JvmField val storage: ProductParamsBuilder,
    node: FileEntry,
    /** Opens a file (not a folder) that is clicked. */
    @JvmField val onOpen: (FileEntry) -> Unit,
) {
    @JvmField
    internal val store = ExplorerStore(node, onOpen)
    @JvmField
    internal val selection = R.f0_2(defaultLevel)
    @JvmField
    val clipboard = R.f0_2(null)
    @JvmField
    internal val isSearchActive = R.f0_2(false)
    @JvmField
    val isPasting = R.f0_2(false)
    @JvmField
    val isBusy = R.f0_2(false)
    @JvmField
    val isLoading = R.f0_2(false)
    @JvmField
    val isRenaming = R.f0_2(false)
    @JvmField
    val pendingNode = R.f0_2(null)
    @JvmField
    internal val history = c0.q_2<FileEntry>()
    /** The dialog an overflow menu item opened ([MenuDialog]), or null. */
    @JvmField
    val openDialog = R.f0_2(null)

    /** The dialogs of the overflow menu that are not kept in a flag of their own. */
    enum class MenuDialog { BOOKMARKS, STORAGES, SORTING, DISPLAY_MODE, GO_TO }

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

    @get:JvmName("currentNode")
    val currentNode: FileEntry
        get() = (store.controller as SettingsControllerFactory).getState().node
    /** The paths picked in selection mode. */
    @get:JvmName("getSelection")
    @Suppress("UNCHECKED_CAST")
    internal val selectedNodes: r7.d_2<String>
        get() = selection.value as r7.d_2<String>

    /** The selection state, which a file picked in a selection mode goes into. */
    val loadJob: R.f0_2
        get() = selection

    /** The paths picked in selection mode. */
    fun settings(): r7.d_2<String> = selectedNodes

    /** A pending paste; while there is one, a picked file is not opened. */
    val openRequest: R.f0_2
        get() = clipboard

    /** Enters a folder (see [openNode]). */
    fun load(node: FileEntry) = openNode(node)

    /** The picked files, as nodes, in the order they were picked. */
    fun selectedFiles(): ArrayList<FileEntry> = selectedNodes.mapTo(ArrayList()) { FileNodes.fromFile(File(it)) }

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
                store.resetSelection()
            }
            BrowserMode.SEARCH_MODE -> (store.controller as SettingsControllerFactory).overlay.value = null
            BrowserMode.NORMAL_MODE -> store.scope.launch {
                store.resetSelection()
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
            store.selectNode(node)
        }
        // Clear any active selection
        clearSelection()
    }

    /** Picks every row of the shown folder, keeping what is picked already. */
    fun selectAll() {
        val rows = (store.controller as SettingsControllerFactory).rows
        selection.value = (selectedNodes as v7.c_2<String>).k(rows.map { it.node.getPath() })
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
            val children = node.getSource() as List<FileEntry>
            for (child in children) {
                // containsMatchIn matches anywhere in the name; a directory can match and is still
                // descended into.
                if (pattern.containsMatchIn(child.getName())) results.emit(child)
                if (child.isDirectory()) searchNodes(results, pattern, child)
            }
        }
    }
}
