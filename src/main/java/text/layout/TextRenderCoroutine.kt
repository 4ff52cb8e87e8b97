/*
 * Lazily yields, in depth-first document order, every attached renderer hanging off each line node
 * of the text's SpanType tree. Lines are visited in tree order, and within a line the renderer
 * chain is followed until its last renderer. The sequence computes the next renderer only when the
 * caller pulls it.
 */
package text.layout

import text.span.LineNode
import text.span.SpanType
import text.span.TreeNode
import text.span.TreeSpan

internal fun textRenderCoroutine(controller: BlockRendererController): Sequence<TextRenderer> = sequence {
    val spanned = controller.text

    // Reuses the whole-text TreeSpan for SpanType if one exists; otherwise it creates and attaches
    // one, so the tree exists before traversal.
    val root = (spanned.getAllSpans(TreeSpan::class.java).filterIsInstance<TreeSpan>().find { it.spanClass == SpanType::class.java }
        ?: TreeSpan(spanned, SpanType::class.java).also { spanned.setSpanWholeText(it, 64) }).root

    var node: TreeNode =
        root.children.first as TreeNode? ?: return@sequence
    while (true) {
        if (node is LineNode) {
            // Walk the renderer chain of this line, yielding the attached ones
            var blockRenderer: Renderer? = BlockRendererController.rendererOf(node)
            while (blockRenderer != null) {
                val textRenderer = blockRenderer as? TextRenderer
                // The successor is read before the attached check, so a detached renderer is
                // skipped without cutting off the rest of its chain.
                val nextRenderer =
                    if (textRenderer != null && !textRenderer.isLastRenderer()) textRenderer.next as TextRenderer else null
                if (blockRenderer.isAttached()) yield(blockRenderer as TextRenderer)
                blockRenderer = nextRenderer
            }
        }
        // Depth-first step: first child, else next sibling, else climb up until a sibling is found below the root
        var next: TreeNode? = node.children.first as TreeNode? ?: node.next as TreeNode?
        var ancestor: TreeNode = node
        while (next == null) {
            // A parent-less ancestor breaks the loop with next still null, which ends the sequence
            // below.
            ancestor = ancestor.parent ?: break
            if (ancestor === root) return@sequence
            next = ancestor.next as TreeNode?
        }
        node = next ?: return@sequence
    }
}
