package app.filemanager

import androidx.compose.runtime.Composer
import app.settings.SettingsControllerFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The explorer's tree store: the tree controller opened at [node] and the scope its loads run in.
 * The selection-package extensions (refresh, addNode, selectNode ...) act on it.
 *
 * @param onOpen called with a file (not a folder) that is opened.
 */
class ExplorerStore(node: FileEntry, onOpen: (FileEntry) -> Unit) {

    @JvmField
    val controller = SettingsControllerFactory(node, onOpen)

    /**
     * Loads run here; they outlive a single composition of the list. The main thread, as the first
     * commit's loads read the disk in withContext(Dispatchers.IO) and an opened file makes windows.
     */
    @JvmField
    val scope = C7.e_2(SupervisorJob() + Dispatchers.Main)

    /** Composable: keeps the controller's rows filtered by [filter] and sorted by [comparator]. */
    fun update(filter: (Any?) -> Any?, comparator: Comparator<Any?>, composer: Composer, changed: Int) {
        controller.renderFilter(filter, comparator, composer, changed)
    }
}
