/*
 * Node callback for SpanAddedDeferred: it uses the same overlap test and onSpanAdded call as
 * SpanAddedLambda, reading its values from outer.
 */
package com.daltalin.text.span

internal class SpanAddedNodeLambda(private val outer: SpanAddedDeferred) : Function1<TreeSpan.BaseNode, Unit> {
    override fun invoke(node: TreeSpan.BaseNode) {
        val nodeStart = node.start
        val nodeEnd = node.end
        // Node 2..4 and span 4..6 do not match, because touching ends alone fail every clause.
        if ((outer.start <= nodeStart && outer.end > nodeStart) || (nodeStart <= outer.start && nodeEnd > outer.start) ||
            nodeStart == outer.start || nodeEnd == outer.end) {
            outer.watchers.forEach { watcher ->
                watcher.onSpanAdded(node, outer.span, outer.start, outer.end, outer.flags, outer.textChange)
            }
        }
    }
}
