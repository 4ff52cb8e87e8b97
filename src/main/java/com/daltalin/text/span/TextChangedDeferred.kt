/*
 * Applies pending updates, clears the intermediate flag, runs queued deferred callbacks, then
 * notifies watchers of nodes touching the changed text.
 */
package com.daltalin.text.span

internal class TextChangedDeferred(
    val treeSpan: TreeSpan,
    val start: Int,
    val count: Int,
    val before: Int
) : Function0<Unit> {

    override fun invoke() {
        applyUpdatesOf(treeSpan)
        setIntermediate(treeSpan, false)
        while (!getDeferred(treeSpan).isEmpty()) {
            getDeferred(treeSpan).pop().invoke()
        }
        // The changed text runs from start to start + count; for example, start 4 and count 3 give
        // end 7.
        val end = start + count
        val watchers = findWatchersOf(treeSpan)
        forEachNodeOf(treeSpan, TextChangedNodeLambda(this, end, watchers))
    }

}
