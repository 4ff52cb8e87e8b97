/*
 * Loads records for the node into a fresh list through the given filter and comparator, then calls
 * appendExpanded on the same list and wraps the result in a SortedResult.
 */
package app.selection

import app.filemanager.FileNode
import app.settings.SettingsControllerFactory
import app.util.SortedResult
import p1.o_2
import java.util.Comparator

suspend fun SettingsControllerFactory.collectSorted(
    frame: TreeFrame,
    node: FileNode,
    filter: (Any?) -> Any?,
    comparator: Comparator<Any?>
): SortedResult {
    val filtered = ArrayList<Any?>()
    loadRecords(frame, node, -1, filtered, filter, comparator)
    appendExpanded(node, filtered)
    return SortedResult(o_2.g(filtered))
}
