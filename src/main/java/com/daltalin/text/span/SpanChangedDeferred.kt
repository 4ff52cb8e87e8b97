/*
 * Holds a changed span's old and new range and flags; invoking it walks the tree's nodes with
 * SpanChangedNodeLambda.
 */
package com.daltalin.text.span

internal class SpanChangedDeferred(
    val treeSpan: TreeSpan,
    val newStart: Int,
    val newEnd: Int,
    val watchers: List<TreeSpan.TreeWatcher>,
    val span: Span,
    val oldStart: Int,
    val oldEnd: Int,
    val oldFlags: Int,
    val newFlags: Int,
    val textChange: Boolean
) : Function0<Unit> {
    override fun invoke() {
        forEachNodeOf(treeSpan, SpanChangedNodeLambda(this))
    }
}
