/*
 * Walks the tree's nodes through forEachNodeOf, letting SpanAddedNodeLambda notify watchers for
 * nodes touching the added range.
 */
package com.daltalin.text.span

internal class SpanAddedDeferred(
    val treeSpan: TreeSpan,
    val start: Int,
    val end: Int,
    val watchers: List<TreeSpan.TreeWatcher>,
    val span: Span,
    val flags: Int,
    val textChange: Boolean
) : Function0<Unit> {
    override fun invoke() {
        forEachNodeOf(treeSpan, SpanAddedNodeLambda(this))
    }
}
