/*
 * Node callback for SpanChangedDeferred that reports a span change to watchers, reading old and
 * new values from outer.
 */
package com.daltalin.text.span

internal class SpanChangedNodeLambda(private val outer: SpanChangedDeferred) : Function1<TreeSpan.BaseNode, Unit> {
    /**
     * Both the old and the new range are tested, so nodes the span left or entered are notified.
     */
    override fun invoke(node: TreeSpan.BaseNode) {
        val nodeStart = node.start
        val nodeEnd = node.end
        // The test is one OR over both ranges, so a node touching both gets one call per watcher;
        // moving 0..2 to 5..8 still notifies node 1..3 through the old range.
        if ((outer.newStart <= nodeStart && outer.newEnd > nodeStart) || (nodeStart <= outer.newStart && nodeEnd > outer.newStart) ||
            nodeStart == outer.newStart || nodeEnd == outer.newEnd ||
            (outer.oldStart <= nodeStart && outer.oldEnd > nodeStart) || (nodeStart <= outer.oldStart && nodeEnd > outer.oldStart) ||
            nodeStart == outer.oldStart || nodeEnd == outer.oldEnd) {
            outer.watchers.forEach { watcher ->
                watcher.onSpanChanged(node, outer.span, outer.oldStart, outer.oldEnd, outer.oldFlags, outer.newStart, outer.newEnd, outer.newFlags, outer.textChange)
            }
        }
    }
}
