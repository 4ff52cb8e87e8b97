/*
 * Widens a shared end value to the largest end among visited nodes.
 */
package com.daltalin.text.span

import kotlin.jvm.internal.Ref

internal class GetEndLambda(
    private val end: Ref.IntRef
) : (TreeSpan.BaseNode) -> Unit {
    override fun invoke(node: TreeSpan.BaseNode) {
        end.element = maxOf(end.element, node.end)
    }
}
