package app.settings

import app.filemanager.ArchiveNodeLoader
import app.filemanager.FileEntry
import app.filemanager.FileNode
import archive.Archive
import app.selection.SearchState
import app.selection.TreeFrame
import app.selection.TreeItem
import app.selection.sortSettings
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The file explorer's tree controller: the frame shown now (a folder with its expanded sub-folders
 * and scroll states), the frames to go back and forward to, the search overlay shown over the
 * list, and the children of each folder, read once and kept until cleared.
 *
 * @param onOpen called with a file (not a folder) that is selected.
 */
class SettingsControllerFactory(root: FileEntry, private val onOpen: (FileEntry) -> Unit) {

    /** The frame shown now. */
    @JvmField
    val state = R.f0_2(TreeFrame(root))

    /** The [SearchState] shown over the list, or null. */
    @JvmField
    val overlay = R.f0_2(null)

    /** Frames to go back to; the last one is the nearest. */
    @JvmField
    val previousKeys = c0.q_2<TreeFrame>()

    /** Frames to go forward to, left by going back; the last one is the nearest. */
    @JvmField
    val pendingKeys = c0.q_2<TreeFrame>()

    /** The rows of the shown frame, as [fetchFilteredSettings] last built them. */
    @JvmField
    val rows = c0.q_2<TreeItem>()

    /** Counts the cache clears, so the list reloads after each. */
    @JvmField
    val version = R.f0_2(0)

    private val lock = Mutex()
    private val children = HashMap<String, List<FileEntry>>()

    fun getState(): TreeFrame = state.value as TreeFrame

    fun getOverlay(): SearchState? = overlay.value as SearchState?

    fun getPreviousKeys(): List<TreeFrame> = previousKeys

    /**
     * Shows [frame]. Going [back], the shown frame becomes the nearest forward one; otherwise it
     * becomes the nearest back one, and the forward frames stay only when [frame] is the nearest of
     * them. A file on disk is read with ArchiveNodeLoader first: an archive is shown like a folder,
     * any other file is not shown but handed to onOpen.
     */
    fun emitState(frame: TreeFrame, back: Boolean = false) {
        if (!frame.node.isDirectory() && frame.node !is Archive) {
            val loaded = (frame.node as? FileNode)?.let { ArchiveNodeLoader(it, null).invokeSuspend(Unit) }
            if (loaded is Archive) return emitState(TreeFrame(loaded), back)
            // A loaded document (SaveNodeAction) opens as its file.
            onOpen((frame.node as? app.document.Document)?.node ?: frame.node)
            return
        }
        val current = getState()
        if (back) {
            if (previousKeys.lastOrNull() === frame) previousKeys.removeAt(previousKeys.size - 1)
            pendingKeys.add(current)
        } else {
            previousKeys.add(current)
            if (pendingKeys.lastOrNull() === frame) {
                pendingKeys.removeAt(pendingKeys.size - 1)
            } else {
                pendingKeys.clear()
            }
        }
        overlay.value = null
        state.value = frame
    }

    /** The children of [node], read from the file system the first time and kept. */
    suspend fun childrenOf(node: FileEntry): List<FileEntry> {
        val path = node.getPath()
        lock.withLock { children[path] }?.let { return it }
        @Suppress("UNCHECKED_CAST")
        val read = withContext(Dispatchers.IO) { node.getSource() as List<FileEntry> }
        lock.withLock { children[path] = read }
        return read
    }

    /**
     * Forgets the children read for [node], or for every folder when [node] is null. With [force]
     * the list is told to reload at once.
     */
    suspend fun clearCache(node: FileEntry?, force: Boolean) {
        lock.withLock {
            if (node == null) children.clear() else children.remove(node.getPath())
        }
        if (force) version.value = (version.value as Int) + 1
    }

    /**
     * Adds to [output] a row for each child of [node] that [filter] accepts, in [comparator]'s
     * order, at level [depth] + 1; the rows of an expanded folder's children follow its own row.
     */
    suspend fun loadRecords(
        frame: TreeFrame,
        node: FileEntry,
        depth: Int,
        output: MutableList<Any?>,
        filter: (Any?) -> Any?,
        comparator: Comparator<Any?>,
    ) {
        val shown = childrenOf(node).filter { filter(it) == true }.sortedWith(comparator)
        for (child in shown) {
            val expanded = child.isDirectory() && frame.expanded.contains(child.getPath())
            val grandchildren = if (expanded) childrenOf(child).toPersistentList() else persistentListOf()
            output.add(TreeItem(child, grandchildren, depth + 1, expanded))
            if (expanded) loadRecords(frame, child, depth + 1, output, filter, comparator)
        }
    }

    /** Rebuilds [rows] for the shown frame with [filter] and [comparator]. */
    suspend fun fetchFilteredSettings(filter: (Any?) -> Any?, comparator: Comparator<Any?>) {
        val frame = getState()
        val output = ArrayList<Any?>()
        loadRecords(frame, frame.node, -1, output, filter, comparator)
        rows.clear()
        @Suppress("UNCHECKED_CAST")
        rows.addAll(output as List<TreeItem>)
    }

    /**
     * Composable: keeps [rows] filtered by [filter] and sorted by [comparator]. The rows are rebuilt
     * whenever the filter, the order, the shown frame or the cache version changes.
     */
    fun renderFilter(filter: (Any?) -> Any?, comparator: Comparator<Any?>, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1021417011)
        val load: suspend CoroutineScope.() -> Unit = { sortSettings(filter, comparator) }
        R.r_2.e(composer, load, listOf(filter, comparator, state.value, version.value))
        composer.endRestartGroup()
    }

    companion object {
        @JvmStatic
        suspend fun fetchFilteredSettings(
            owner: SettingsControllerFactory,
            filter: (Any?) -> Any?,
            comparator: Comparator<Any?>,
        ) = owner.fetchFilteredSettings(filter, comparator)
    }
}
