/*
 * Per-node callback that reports a span change to every watcher when the node touches the old
 * range or, failing that, the new one.
 */
package com.daltalin.text.span

internal class SpanChangedLambda(
    private val oldStart: Int,
    private val oldEnd: Int,
    private val newStart: Int,
    private val newEnd: Int,
    private val watchers: List<TreeSpan.TreeWatcher>,
    private val span: Span,
    private val oldFlags: Int,
    private val newFlags: Int,
    private val textChange: Boolean
) : Function1<TreeSpan.BaseNode, Unit> {
    override fun invoke(node: TreeSpan.BaseNode) {
        val nodeStart = node.start
        val nodeEnd = node.end
        // The old range is checked first, with the same touch rule as SpanAddedLambda.
        if ((oldStart <= nodeStart && oldEnd > nodeStart) || (nodeStart <= oldStart && nodeEnd > oldStart) ||
            nodeStart == oldStart || nodeEnd == oldEnd) {
            watchers.forEach { watcher ->
                watcher.onSpanChanged(node, span, oldStart, oldEnd, oldFlags, newStart, newEnd, newFlags, textChange)
            }
        } else {
            // This branch runs only when the old range missed, so a node touching both ranges is
            // notified once; a span moving from 0..2 to 5..8 reaches node 6..7 here.
            if ((newStart <= nodeStart && newEnd > nodeStart) || (nodeStart <= newStart && nodeEnd > newStart) ||
                nodeStart == newStart || nodeEnd == newEnd) {
                watchers.forEach { watcher ->
                    watcher.onSpanChanged(node, span, oldStart, oldEnd, oldFlags, newStart, newEnd, newFlags, textChange)
                }
            }
        }
    }
}
