/*
 * Notifies each watcher of an added span on nodes that touch it.
 */
package com.daltalin.text.span

internal class SpanAddedLambda(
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
        // The node matches if either start lies inside the other's half-open range, or the starts
        // or ends are equal; an empty span 3..3 matches node 0..3 only by the equal ends.
        if ((start <= nodeStart && end > nodeStart) || (nodeStart <= start && nodeEnd > start) ||
            nodeStart == start || nodeEnd == end) {
            watchers.forEach { watcher ->
                watcher.onSpanAdded(node, span, start, end, flags, textChange)
            }
        }
    }
}
