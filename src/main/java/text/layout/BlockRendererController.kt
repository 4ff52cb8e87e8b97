/*
 * Keeps a tree of renderers in step with the block-span tree of a text. On attach it finds or
 * creates the tree span and line span for the block span type, then builds a renderer for each
 * node. Each node and its renderer are linked through keyed node attributes and renderer
 * properties, and span renderers are also indexed by span sequence. The tree callbacks then
 * create, reuse, move, re-range or unlink renderers as nodes change. findRendererAt finds the line
 * node holding an offset, runs layout until nothing on its path is pending, then picks among a
 * paragraph's chained text renderers by affinity. onAttach must run first because it sets engine,
 * text and treeSpan.
 */
package text.layout

import app.text.Affinity
import app.text.BidiRuns
import app.text.MutableSpannedText
import app.text.TextIndex
import app.text.LineBreaksKt.checkRange
import app.text.LineBreaksKt.isLineBreakAt
import text.span.BaseSpan
import text.span.SpanType as BlockSpan
import text.span.LineNode
import text.span.LineNumberGutter
import text.span.LineNumberGutter as GutterRenderer
import text.span.LineNumberSpan
import text.span.LineSpan
import text.span.RootNode
import text.span.SpanFlag
import text.span.SpanLifecycle
import text.span.SpanListener
import text.span.SpanNode
import text.span.TreeNode
import text.span.TreeSpan
import text.span.ListenerRegistry as TypedSpan
import androidx.collection.MutableLongObjectMap as LongObjectMap

class BlockRendererController(renderer: ExactMeasureNode) : BaseSpan(),
    SpanListener,
    SpanFlag,
    SpanLifecycle,
    TypedSpan {
    companion object {
        const val DEFAULT_OFFSET = 0

        /** Key of the [Renderer] in the attributes of a [TreeNode]. */
        private const val KEY_RENDERER = "com.daltalin.text.rendering.BlockRendererController.key.renderer"

        /** Key of the [TreeNode] in the properties of its [Renderer]. */
        private const val KEY_NODE = "com.daltalin.text.rendering.BlockRendererController.key.node"

        /** Key of the block span in the properties of its [Renderer]. */
        private const val KEY_BLOCK_SPAN = "com.daltalin.text.rendering.BlockRendererController.key.block_span"

        /**
         * Reads the renderer stored under KEY_RENDERER by registerRenderer or onAttach; it returns
         * null for a node that was never registered or has gone through removeRenderer.
         */
        @JvmStatic
        fun rendererOf(node: TreeNode): Renderer? =
                node.attributes[KEY_RENDERER] as Renderer?
    }

    /**
     * Set once in onAttach; its initialization is what marks the controller as attached, so a
     * second onAttach fails its check.
     */
    lateinit var engine: RenderingEngine

    lateinit var text: MutableSpannedText

    lateinit var treeSpan: TreeSpan

    @JvmField
    val renderer: Renderer = renderer

    override fun getType(): Class<*> = BlockSpan::class.java

    /** Renderers of the block spans, by span id. */
    val renderersBySpan = LongObjectMap<Renderer>()

    override fun getSpanType(): Int = -196601

    val context: EditorContext
        get() = engine.context

    override fun onAttach(text: MutableSpannedText, start: Int, end: Int, flags: Int, isSelective: Boolean) {
        check(!::engine.isInitialized) { "Already attached" }
        engine = text.getLastSpan(RenderingEngine::class.java) as RenderingEngine
        this.text = text
        // An existing tree span over the block span class is reused; only when none exists is a
        // new one created and set over the whole text.
        val treeSpan = text.getAllSpans(TreeSpan::class.java).filterIsInstance<TreeSpan>().find { it.spanClass == BlockSpan::class.java }
                ?: TreeSpan(text, BlockSpan::class.java).also { text.setSpanWholeText(it, 64) }
        this.treeSpan = treeSpan
        // Mapping the root to the controller's own renderer lets rendererOf(root) and
        // getChildCollection place top-level renderers into renderer.children.
        treeSpan.root.attributes[KEY_RENDERER] = renderer
        this.treeSpan.root.children.forEach { buildRenderers(renderer, it as TreeNode) }

        // A line span for the block span class is added only if the text has none, so attaching
        // never creates a second one.
        val lineSpan = text.getAllSpans(LineSpan::class.java).filterIsInstance<LineSpan>().find { it.spanClass == BlockSpan::class.java }
        if (lineSpan == null) {
            text.setSpanWholeText(LineSpan(text, BlockSpan::class.java), 64)
        }
    }

    /**
     * Recursive pre-order build: a span node gets a gutter that is also stored back on its span, a
     * line node gets a text renderer over its range, and any other node type throws
     * AssertionError. A renderer is added to its parent only when getChildCollection returns a
     * list, so children of a text renderer are registered but placed nowhere.
     */
    fun buildRenderers(parent: Renderer?, node: TreeNode) {
        val renderer: Renderer = when (node) {
            is SpanNode -> {
                val span = node.span as LineNumberSpan
                LineNumberGutter(span, context).also { span.gutter = it }
            }
            is LineNode -> TextRenderer(context, text, node.start, node.end)
            else -> throw AssertionError()
        }

        registerRenderer(renderer, node)

        if (parent != null) {
            getChildCollection(parent)?.add(renderer)
        }

        node.children.forEach { buildRenderers(renderer, it as TreeNode) }
    }

    /**
     * Links node and renderer both ways, and for span nodes also indexes the renderer by
     * span.sequence. A duplicate sequence throws IllegalStateException after the node attribute
     * and KEY_NODE have already been written.
     */
    fun registerRenderer(renderer: Renderer, node: TreeNode) {
        node.attributes[KEY_RENDERER] = renderer
        val properties = renderer.properties
        properties[KEY_NODE] = node
        val span = (node as? SpanNode)?.span ?: return
        if (renderersBySpan.put(span.sequence, renderer) != null) {
            throw IllegalStateException("$span already has a renderer")
        }
        if (properties.put(KEY_BLOCK_SPAN, span) != null) throw AssertionError()
    }

    /**
     * Unregisters every descendant of the root in pre-order: first child, else next sibling, else
     * climb to the nearest ancestor with a next sibling, returning once the climb reaches the
     * root.
     */
    override fun onDetach(text: MutableSpannedText) {
        val rootNode = treeSpan.root
        if (rootNode !is RootNode) removeRenderer(rootNode)
        // pre-order walk through the descendants of the root
        var node = (rootNode.children.first as TreeNode?)
        while (node != null) {
            if (node !is RootNode) removeRenderer(node)
            var next = (node.children.first as TreeNode?) ?: (node.next as TreeNode?)
            var ancestor: TreeNode = node
            while (next == null) {
                ancestor = ancestor.parent ?: break
                if (ancestor === rootNode) return
                next = (ancestor.next as TreeNode?)
            }
            node = next
        }
    }

    /**
     * Only the controller's own renderer and gutters hold children; a text renderer gives null,
     * which isRendered and findAnchorNode read as not rendering its children.
     */
    fun getChildCollection(renderer: Renderer): ChildList? {
        return when {
            renderer === this.renderer -> renderer.children
            renderer is GutterRenderer -> renderer.childLayer.children
            else -> null
        }
    }

    /**
     * Reverses registerRenderer and throws AssertionError if the node was never registered. Text
     * renderers have no span index entry, so they stop after KEY_NODE is cleared; every other
     * renderer is treated as belonging to a SpanNode.
     */
    fun removeRenderer(node: TreeNode) {
        val renderer = node.attributes.remove(KEY_RENDERER) as Renderer? ?: throw AssertionError()
        val properties = renderer.properties
        properties.remove(KEY_NODE) ?: throw AssertionError()
        if (renderer is TextRenderer) return
        val id = (node as SpanNode).span.sequence
        renderersBySpan.remove(id) ?: throw AssertionError()
        properties.remove(KEY_BLOCK_SPAN) ?: throw AssertionError()
    }

    /**
     * Handles only the child itself, not its descendants. A node that still carries a renderer,
     * such as one kept by onDetached, reuses it, and a text renderer is re-ranged to the node.
     * Otherwise a renderer is built as in buildRenderers, but unknown node types are ignored.
     */
    override fun onAttached(parent: TreeNode, child: TreeNode) {
        val parentRenderer = rendererOf(parent)
        var renderer = child.attributes[KEY_RENDERER] as Renderer?
        if (renderer == null) {
            renderer = when (child) {
                is SpanNode -> {
                    val span = child.span as LineNumberSpan
                    LineNumberGutter(span, context).also { span.gutter = it }
                }
                is LineNode -> TextRenderer(context, text, child.start, child.end)
                else -> return
            }
            registerRenderer(renderer, child)
        } else if (renderer is TextRenderer && child is LineNode) {
            // reuse the existing renderer for the new range
            renderer.updateRange(child.start, child.end)
        }

        // If the parent has no renderer or cannot hold children, the child stays registered but is
        // not inserted anywhere.
        val childCollection = parentRenderer?.let { getChildCollection(it) } ?: return

        // A text renderer may be followed by continuation renderers of its paragraph. Inserting
        // after the last of them keeps the new renderer outside that chain: with A→B→C and C last,
        // it goes after C.
        val prevSibling = (child.prev as TreeNode?)?.let { sibling ->
            val siblingRenderer = rendererOf(sibling)
            if (siblingRenderer is TextRenderer) {
                var lastRenderer: TextRenderer = siblingRenderer
                while (!lastRenderer.isLastRenderer()) lastRenderer = lastRenderer.next as TextRenderer
                lastRenderer
            } else {
                siblingRenderer
            }
        }
        val nextSibling = (child.next as TreeNode?)?.let { sibling ->
            rendererOf(sibling)
        }
        when {
            // Placement order is after the previous sibling, else before the next sibling, else
            // appended as the only child.
            prevSibling != null -> childCollection.addAfter(prevSibling, renderer)
            nextSibling != null -> childCollection.addBefore(nextSibling, renderer)
            else -> childCollection.add(renderer)
        }
    }

    /**
     * Unlinks the renderer and its paragraph continuations from their parent lists. Registration
     * is dropped only for span nodes whose span has left the text, so a node that is merely moving
     * keeps its renderer for onAttached to reuse.
     */
    override fun onDetached(parent: TreeNode, child: TreeNode) {
        context.checkThread()

        val renderer = rendererOf(child) ?: return

        // The start of the continuation chain is read from the head renderer before the head is
        // unlinked.
        var nextRenderer = if (renderer is TextRenderer && !renderer.isLastRenderer()) {
            renderer.next as TextRenderer
        } else {
            null
        }

        renderer.parent?.children?.remove(renderer)

        if (child is SpanNode && !text.containsSpan(child.span)) {
            removeRenderer(child)
        }

        // the following renderers of the same paragraph are removed as well
        while (nextRenderer != null) {
            // Each continuation's successor is read before it is unlinked, and the walk stops
            // after the renderer that reports isLastRenderer.
            val next = if (nextRenderer.isLastRenderer()) null else nextRenderer.next as TextRenderer
            nextRenderer.parent?.children?.remove(nextRenderer)
            nextRenderer = next
        }
    }

    override fun onRangeChanged(node: TreeNode) {}

    override fun addListener(node: LineNode) {}
    override fun removeListener(node: LineNode) {}
    /**
     * Re-syncs the node's text renderer to the node's current start and end; this fails if the
     * node's renderer is missing or is not a TextRenderer.
     */
    override fun clearListeners(node: LineNode) {
        (rendererOf(node) as TextRenderer).updateRange(node.start, node.end)
    }

    /**
     * Moves a paragraph to a new range of equal length. The renderer must be first in its
     * paragraph, and freeHead minus size must equal the new length, since these fields hold the
     * old bounds before being overwritten.
     */
    override fun addListenerFirst(node: LineNode) {
        val renderer = rendererOf(node) as TextRenderer
        val start = node.start
        val end = node.end
        checkRange(start, end, renderer.text)
        check(renderer.isFirstRenderer()) { "only the first paragraph renderer can be moved" }
        val paragraph = renderer.paragraph
        require(end - start == paragraph.freeHead - paragraph.size) {
            "the new range must have the same length as the old one"
        }

        // The delta is taken from the renderer's old start before anything moves. Example: start
        // 10 moving to 25 gives 15, so a continuation at 18..30 becomes 33..45.
        val rawDelta = start - renderer.start
        checkRange(start, end, paragraph.keys as MutableSpannedText)
        paragraph.size = start
        paragraph.freeHead = end
        (paragraph.heapIndex as BidiRuns?)?.let { it.start = start; it.end = end }

        // Shifts every renderer from the root renderer onward and stops at the first non-text
        // renderer or one from a different paragraph.
        var innerRenderer = renderer.getRootRenderer()
        while (true) {
            val next = innerRenderer.next
            innerRenderer.run {
                this.start += rawDelta
                this.end += rawDelta
            }
            innerRenderer = next as? TextRenderer ?: break
            if (innerRenderer.paragraph !== paragraph) break
        }
    }

    fun findRendererAt(index: TextIndex): Renderer {
        context.checkThread()
        val length = text.length
        val offset = TextIndex.absolute(index.index)

        // Offsets 0 through text.length are valid, so the end of the text is accepted.
        if (offset !in 0..length) {
            throw IndexOutOfBoundsException("$index out of bounds of 0..${text.length}")
        }

        val root = treeSpan.root
        var found: TreeNode? = null
        var focusedNodes: TreeNode? = null
        var rendered: TreeNode? = null
        var stack = (root.children.first as TreeNode?)
        lineFinder@ while (stack != null) {
            if (stack is LineNode) {
                val start = stack.start
                val end = stack.end

                if (offset in start..end) {
                    if (offset == end) {
                        // a line ending with a line break does not contain its end offset
                        if (!(start < end && isLineBreakAt(end - 1, text))) {
                            if (isRendered(stack)) {
                                rendered = stack
                            } else {
                                focusedNodes = findAnchorNode(stack)
                            }
                        }
                    } else if (isRendered(stack)) {
                        found = stack
                        break@lineFinder
                    } else {
                        focusedNodes = findAnchorNode(stack)
                    }
                }
            }

            // pre-order walk through the tree
            var next = (stack.children.first as TreeNode?) ?: (stack.next as TreeNode?)
            var ancestor: TreeNode = stack
            while (next == null) {
                ancestor = ancestor.parent ?: break
                if (ancestor === root) break@lineFinder
                next = (ancestor.next as TreeNode?)
            }
            stack = next
        }

        // Throws NullPointerException if no line node contains the offset.
        val target = found ?: rendered ?: focusedNodes!!

        // lay out pending renderers before resolving the position
        byLayoutCache@
        // If any attached renderer from the target up to the root needs layout, layout runs and
        // the whole scan restarts; the loop exits only when no renderer on the path is pending.
        while (true) {
            val renderers = sequence {
                var current: TreeNode? = target
                while (current != null) {
                    rendererOf(current)?.let { yield(it) }
                    current = current.parent
                }
            }
            for (pending in renderers) {
                if (pending.isAttached() && pending.needsLayout) {
                    engine.layout(true)
                    continue@byLayoutCache
                }
            }
            break
        }

        val renderer = rendererOf(target) ?: throw AssertionError()

        // Resolve cursor affinity among the renderers of a paragraph
        if (renderer !is TextRenderer) return renderer
        // Walks the paragraph chain and returns the first renderer whose [start, end) holds the
        // offset or whose end equals an upstream offset, else the last one. With renderers 0..10
        // and 10..20, offset 10 upstream gives the first and downstream gives the second.
        var lastRenderer: TextRenderer = renderer
        while (true) {
            val next = if (!lastRenderer.isLastRenderer()) lastRenderer.next as TextRenderer else null
            if (next == null) return lastRenderer
            if (offset == lastRenderer.end && TextIndex.affinityOf(index.index) == Affinity.UPSTREAM) return lastRenderer
            if (lastRenderer.start <= offset && offset < lastRenderer.end) return lastRenderer
            lastRenderer = next
        }
    }

    /**
     * A node is rendered when every span-node ancestor up to the root can hold children; only a
     * RootNode counts as rendered without a parent.
     */
    fun isRendered(node: TreeNode): Boolean {
        return when (node) {
            is RootNode -> true
            is SpanNode -> getChildCollection(rendererOf(node)!!) != null &&
                    node.parent?.let { isRendered(it) } == true
            is LineNode -> node.parent?.let { isRendered(it) } == true
            else -> throw AssertionError()
        }
    }

    /**
     * Climbs from the line node's required parent through the root and returns the topmost
     * ancestor whose renderer cannot hold children, or the line node itself if every ancestor can.
     */
    fun findAnchorNode(node: LineNode): TreeNode {
        var anchor: TreeNode = node
        var stack: TreeNode = node.parent!!
        while (true) {
            val isRendered = when (stack) {
                is RootNode -> true
                is SpanNode -> {
                    val renderer = rendererOf(stack)!!
                    val children = getChildCollection(renderer)
                    children != null
                }
                else -> throw AssertionError()
            }
            if (!isRendered) {
                anchor = stack
            }
            stack = stack.parent ?: break
        }
        return anchor
    }

    /**
     * Identity equality paired with a constant hash keeps equals and hashCode consistent.
     */
    override fun equals(other: Any?): Boolean = this === other

    override fun hashCode(): Int = -133375988

    override fun toString(): String = "BlockRendererController"
}
