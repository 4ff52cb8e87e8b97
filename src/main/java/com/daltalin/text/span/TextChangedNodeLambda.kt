/*
 * Reports a text change to the watchers of each node touching start..end.
 */
package com.daltalin.text.span

internal class TextChangedNodeLambda(
    private val outer: TextChangedDeferred,
    private val end: Int,
    private val watchers: List<TreeSpan.TreeWatcher>
) : Function1<TreeSpan.BaseNode, Unit> {

    override fun invoke(node: TreeSpan.BaseNode) {
        val nodeStart = node.start
        val nodeEnd = node.end
        // This uses the new-text end, so a pure deletion (count 0, end equals start) still matches
        // nodes that start or end there.
        if ((outer.start <= nodeStart && end > nodeStart) ||
            (nodeStart <= outer.start && nodeEnd > outer.start) ||
            nodeStart == outer.start || nodeEnd == end) {
            watchers.forEach { watcher ->
                watcher.onTextChanged(node, outer.start, outer.before, outer.count)
            }
        }
    }
}
