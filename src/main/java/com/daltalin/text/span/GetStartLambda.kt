/*
 * Lowers a shared start value to the smallest start among the visited nodes.
 */
package com.daltalin.text.span

import kotlin.jvm.internal.Ref

internal class GetStartLambda(private val start: Ref.IntRef) : Function1<TreeSpan.BaseNode, Unit> {

    override fun invoke(node: TreeSpan.BaseNode) {
        start.element = minOf(start.element, node.start)
    }
}
