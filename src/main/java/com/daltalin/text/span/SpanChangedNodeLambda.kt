package com.daltalin.text.span

internal class SpanChangedNodeLambda(private val outer: SpanChangedDeferred) : Function1<TreeSpan.BaseNode, Unit> {
    /**
     * Only the new range is tested, because the deferred walk runs after ranges have settled.
     */
    override fun invoke(node: TreeSpan.BaseNode) {
        val nodeStart = node.start
        val nodeEnd = node.end
        if ((outer.newStart <= nodeStart && outer.newEnd > nodeStart) || (nodeStart <= outer.newStart && nodeEnd > outer.newStart) ||
            nodeStart == outer.newStart || nodeEnd == outer.newEnd) {
            outer.watchers.forEach { watcher ->
                watcher.onSpanChanged(node, outer.span, outer.oldStart, outer.oldEnd, outer.oldFlags, outer.newStart, outer.newEnd, outer.newFlags, outer.textChange)
            }
        }
    }
}
