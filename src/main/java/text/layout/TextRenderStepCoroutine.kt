/*
 * Yields a node's first renderer and then, if it is a text renderer, each following renderer in
 * its chain.
 */
package text.layout

import text.span.TreeNode

internal fun textRenderStepCoroutine(
    controller: BlockRendererController, node: TreeNode
): Sequence<Renderer> = sequence {
    val blockRenderer =
        BlockRendererController.rendererOf(node) ?: return@sequence

    yield(blockRenderer)

    // A non-text renderer yields only itself.
    var textRenderer = blockRenderer as? TextRenderer ?: return@sequence
    while (!textRenderer.isLastRenderer()) {
        textRenderer = textRenderer.next as TextRenderer
        yield(textRenderer)
    }
}
