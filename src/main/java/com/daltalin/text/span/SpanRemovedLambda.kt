/*
 * Notifies each watcher that a span was removed, for nodes whose range touches the removed span's
 * range.
 */
package com.daltalin.text.span

internal class SpanRemovedLambda(
    private val start: Int,
    private val end: Int,
    private val watchers: List<TreeSpan.TreeWatcher>,
    private val span: Span,
    private val flags: Int,
    private val textChange: Boolean
) : Function1<TreeSpan.BaseNode, Unit> {
    override fun invoke(node: TreeSpan.BaseNode) {
        val nodeStart = node.start
        val nodeEnd = node.end
        // This uses the same touch rule as for added spans; span 0..10 matches node 4..6 because
        // node start 4 lies in 0..10.
        if ((start <= nodeStart && end > nodeStart) || (nodeStart <= start && nodeEnd > start) ||
            nodeStart == start || nodeEnd == end) {
            watchers.forEach { watcher ->
                watcher.onSpanRemoved(node, span, start, end, flags, textChange)
            }
        }
    }
}
