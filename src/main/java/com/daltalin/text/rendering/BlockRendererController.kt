/*
 * Builds a renderer tree that mirrors a tree of block spans over a text, keeps it in step with
 * edits, and answers which renderers cover a position or a range. On attach it takes the text's
 * rendering engine and stores a renderer on each tree node under one attribute key. Each renderer
 * is nested in its parent's child list when the parent has one, which only the root renderer or a
 * content renderer does. Tree and line callbacks then insert, remove and re-range renderers, and
 * text edits invalidate the context. A text renderer may chain to continuation renderers through
 * next until one reports it is the last paragraph, and the lookups over text renderers walk that
 * chain; onAttach must run first because it sets the lateinit fields.
 */
package com.daltalin.text.rendering

import com.daltalin.text.Editable
import com.daltalin.text.Spannable
import com.daltalin.text.isLineBreak
import com.daltalin.text.span.BlockSpan
import com.daltalin.text.span.LineSpan
import com.daltalin.text.span.NoCopySpan
import com.daltalin.text.span.SingletonSpan
import com.daltalin.text.span.Span
import com.daltalin.text.span.SpanWatcher
import com.daltalin.text.span.TextWatcher
import com.daltalin.text.span.TreeSpan
import com.daltalin.text.validateRange
import com.daltalin.utils.assertValid
import unnamed.RootRenderer
import unnamed.engineOf

/**
 * Span that creates and tracks the renderers of block spans.
 */
class BlockRendererController(
    private val rootRenderer: RootRenderer
) : Span(), TreeSpan.TreeWatcher, LineSpan.LineWatcher, SpanWatcher, TextWatcher, SingletonSpan,
    NoCopySpan {

    override val type = BlockSpan::class.java

    override val typeId: Int
        get() = -922746873

    /**
     * Whether this is initialized doubles as the attached flag checked in onAttach.
     */
    private lateinit var engine: RenderingEngine

    private lateinit var text: Spannable
    private lateinit var treeSpan: TreeSpan<BlockSpan>

    /**
     * Only span nodes are entered in these two maps; line nodes keep their text renderers solely
     * in the node attribute.
     */
    private val rendererBySpanId = HashMap<Int, Renderer>()
    private val spanByRenderer = HashMap<Renderer, BlockSpan>()

    val context get() = engine.context

    fun getRenderer(node: TreeSpan.Node) = node.attributes[RENDERER] as Renderer?

    fun getSpanOf(renderer: Renderer): BlockSpan? {
        assertValid()
        return spanByRenderer[renderer]
    }

    /**
     * Follows the continuation chain to its last paragraph, so onChildAdded can insert a new
     * sibling after every paragraph of its predecessor.
     */
    fun getLeafRenderer(node: TreeSpan.Node): Renderer? {
        val n = getRenderer(node) ?: return null
        if (n !is TextRenderer) return n // Only text renderers support multiple paragraphs.
        var tn: TextRenderer? = n
        while (tn?.isLastParagraph == false) {
            tn = tn.nextRenderer
        }
        return tn
    }

    /**
     * Accepts index == text.length as the end position; the node is found first, and then the
     * paragraph of a chained text renderer that holds the index.
     */
    fun getRendererOf(index: Int): Renderer {
        assertValid()
        if (index < 0 || text.length < index) {
            throw IndexOutOfBoundsException("$index out of bounds of 0..${text.length}")
        }

        val isLastLineEmpty = text.isLineBreak(text.lastIndex)

        // Finds the node holding the index, staying on nodes whose renderer has no child list.
        fun findNode(node: TreeSpan.Node): TreeSpan.Node? {
            val isRoot = node is TreeSpan.RootNode
            val isComposite = isRoot || getRenderer(node)!!.hasChildList()
            for (child in node.children) {
                val n = findNode(child)
                // A renderer without a child list draws its whole subtree, so a match deep inside
                // it resolves to this node rather than to the child.
                if (n != null) return if (isComposite) n else node
            }
            // When the text ends in a line break, no non-empty node claims the end position; for
            // "ab\n", index 3 can then only match an empty node at 3..3 through the next check.
            if (node.start < node.end && isLastLineEmpty) {
                if (index == text.length) {
                    return null
                }
            }

            if (node.start <= index && node.end > index) {
                return node
            }
            if (index == node.start && index == text.length) {
                return node
            }
            val prev = node.previous
            // The position at the end of a line node still belongs to it when the previous sibling
            // is a non-empty span node whose renderer is not a ContentRenderer.
            if (index == node.end
                && node is TreeSpan.LineNode
                && prev is TreeSpan.SpanNode
                && prev.start < prev.end
                && getRenderer(prev) !is ContentRenderer
            ) {
                return node
            }
            // Without a trailing line break the end position belongs to the node ending there; for
            // "ab", index 2 resolves to the node spanning 0..2.
            if (node.end == index && index == text.length && !isLastLineEmpty) {
                return node
            }

            return null
        }

        // Every valid index is expected to resolve to a node; the `!!` throws otherwise.
        val node = findNode(treeSpan.root)!!

        val renderer = getRenderer(node)
        if (renderer != null) {
            var tn = (renderer as? TextRenderer)?.takeUnless { it.isLastParagraph }?.nextRenderer
            if (tn == null) return renderer
            // With paragraphs 0..5 and 5..9, index 7 fails this check, moves to 5..9, and is
            // returned there because that is the last paragraph; the last paragraph is returned
            // even when its range misses the index.
            if ((renderer as TextRenderer).start <= index && renderer.end > index) return renderer
            while (tn != null) {
                val next = tn.takeUnless { it.isLastParagraph }?.nextRenderer
                if (next == null) return tn
                if (tn.start <= index && tn.end > index) return tn
                tn = next
            }
        }
        // Reached only when the resolved node carries no renderer.
        throw AssertionError()
    }

    fun getTextRenderers(): List<TextRenderer> {
        val renderers = mutableListOf<TextRenderer>()
        TreeSpan[text, BlockSpan::class.java].traverse {
            if (it is TreeSpan.LineNode) {
                val n = getRenderer(it)
                if (n != null) {
                    var tn = (n as? TextRenderer)?.takeUnless { it.isLastParagraph }?.nextRenderer
                    // Renderers on line nodes are expected to be TextRenderers; this cast throws
                    // for any other kind.
                    renderers += n as TextRenderer
                    if (n is TextRenderer) {
                        while (tn != null) {
                            val next = tn.takeUnless { it.isLastParagraph }?.nextRenderer
                            renderers += tn
                            tn = next
                        }
                    }
                }
            }
        }
        return renderers
    }

    fun getRenderersOf(start: Int, end: Int): List<Renderer> {
        assertValid()
        text.validateRange(start, end)
        val renderers = mutableListOf<Renderer>()

        // The equality terms let empty ranges match; for start = end = 4, a node at 4..4 matches
        // through s == start even though both until ranges are empty.
        fun overlaps(s: Int, e: Int) =
            s in start until end || start in s until e || s == start || e == end

        fun visit(node: TreeSpan.Node) {
            val n = getRenderer(node)
            // Descends past nodes with no renderer or no overlap, and past composite span nodes,
            // so only renderers without child lists and line renderers are collected.
            if (n == null || !overlaps(node.start, node.end) || (node !is TreeSpan.LineNode && n.hasChildList())) {
                for (childNode in node.children) {
                    visit(childNode)
                }
            } else {
                val renderer = getRenderer(node)
                if (renderer != null) {
                    var tn = (renderer as? TextRenderer)?.takeUnless { it.isLastParagraph }?.nextRenderer
                    if (renderer !is TextRenderer || overlaps(renderer.start, renderer.end)) {
                        renderers += renderer
                    }
                    if (renderer is TextRenderer) {
                        // Each continuation paragraph is filtered by its own range, so only the
                        // paragraphs that overlap are returned.
                        while (tn != null) {
                            val next = tn.takeUnless { it.isLastParagraph }?.nextRenderer
                            if (tn !is TextRenderer || overlaps(tn.start, tn.end))
                                renderers += tn
                            tn = next
                        }
                    }
                }
            }
        }

        visit(treeSpan.root)
        return renderers
    }

    override fun beforeTextChanged(text: Spannable, start: Int, before: Int, after: Int) {
        assertValid()
    }

    /**
     * Line nodes get TextRenderers from createRenderers and onChildAdded, and the casts in both
     * line callbacks rely on that.
     */
    override fun onLineChanged(line: TreeSpan.LineNode) {
        (getRenderer(line) as TextRenderer).replaceRange(line.start, line.end)
    }

    override fun onLineMoved(line: TreeSpan.LineNode) {
        (getRenderer(line) as TextRenderer).updateRange(line.start, line.end)
    }

    override fun onTextAttachedChanged(text: Spannable, attached: Boolean) {
        context.invalidate()
    }

    override fun onAttachedChanged(text: Spannable, attached: Boolean) {
        assertValid()
    }

    override fun afterTextChanged(text: Editable) {
        context.invalidate()
    }

    /**
     * The root renderer is stored before the children are built; line tracking is attached only
     * once every node has a renderer.
     */
    override fun onAttach(text: Spannable, start: Int, end: Int, flags: Int, attachId: Boolean) {
        check(!::engine.isInitialized) { "Already attached" }
        engine = text.engineOf()!!
        this.text = text
        treeSpan = TreeSpan[text, BlockSpan::class.java]
        treeSpan.root.attributes[RENDERER] = rootRenderer
        treeSpan.root.children.forEach { createRenderers(rootRenderer, it) }

        LineSpan.attach(text, BlockSpan::class.java)
    }

    private fun createRenderers(parentRenderer: Renderer?, node: TreeSpan.Node) {
        val n = when (node) {
            is TreeSpan.SpanNode -> (node.span as BlockSpan).createRenderer(context, text)
            is TreeSpan.LineNode -> TextRenderer(context, text, node.start, node.end)
            else -> throw AssertionError()
        }

        registerRenderer(node, n)

        // A parent without a child list receives nothing, but recursion still creates and
        // registers renderers for the whole subtree.
        val parent = parentRenderer?.getChildList()
        parent?.add(n)
        for (child in node.children) {
            createRenderers(n, child)
        }
    }

    private fun registerRenderer(node: TreeSpan.Node, n: Renderer) {
        node.attributes[RENDERER] = n
        (node as? TreeSpan.SpanNode)?.span?.let { span ->
            val exist = rendererBySpanId.put(span.id, n)
            // A span id registered twice raises IllegalStateException, leaving the earlier map
            // entry replaced.
            exist?.let { error("$span already has a renderer") }
            if (spanByRenderer.put(n, span as BlockSpan) != null) throw AssertionError()
        }
    }

    override fun onChildAdded(parent: TreeSpan.Node, child: TreeSpan.Node) {
        val parentRenderer = getRenderer(parent)
        // A renderer already on the child is reused, as when a removed node whose span is still in
        // the text is added again.
        val n = child.attributes[RENDERER] as Renderer? ?: run {
            val newRenderer: Renderer = when (child) {
                is TreeSpan.SpanNode -> (child.span as BlockSpan).createRenderer(context, text)
                is TreeSpan.LineNode -> TextRenderer(context, text, child.start, child.end)
                else -> return
            }
            registerRenderer(child, newRenderer)
            newRenderer
        }

        // Without a child list on the parent, the new renderer stays registered but is not placed
        // in any list.
        val parent = parentRenderer?.getChildList() ?: return

        val next = child.next
        // The next sibling's first renderer and the previous sibling's leaf renderer are used so
        // the new renderer goes after all of its predecessor's continuation paragraphs.
        val nextRenderer = next?.run { getRenderer(this) }
        val prevRenderer = child.previous?.run { getLeafRenderer(this) }

        when {
            nextRenderer != null -> parent.addBefore(nextRenderer, n)
            prevRenderer != null -> parent.addAfter(prevRenderer, n)
            else -> parent.add(n)
        }
    }

    override fun onChildRemoved(parent: TreeSpan.Node, child: TreeSpan.Node) {
        assertValid()
        getRenderer(child)?.also {
            // The continuation is read before removal, since the chain is walked afterwards.
            val p = (it as? TextRenderer)?.takeUnless { it.isLastParagraph }?.nextRenderer
            it.parent?.children?.remove(it)

            // The renderer is unregistered only once its span has left the text, so a node that is
            // moved keeps its renderer.
            if (child is TreeSpan.SpanNode && !text.hasSpan(child.span)) {
                unregisterRenderer(child, it)
            }

            // Every continuation paragraph is also removed from its parent's child list.
            var tn = it as? TextRenderer

            if (tn != null) {
                var node = p
                while (node != null) {
                    val next = node.takeUnless { it.isLastParagraph }?.nextRenderer
                    node.parent?.children?.remove(node)

                    if (tn == null && child is TreeSpan.SpanNode && !text.hasSpan(child.span)) {
                        unregisterRenderer(child, node)
                    }
                    tn = node
                    node = next
                }
            }
        }
    }

    private fun unregisterRenderer(node: TreeSpan.Node, n: Renderer) {
        if (node.attributes.remove(RENDERER) == null) throw AssertionError()
        // Text renderers were never entered in the maps, so clearing the attribute is all they
        // need.
        if (n is TextRenderer) return
        val span = (node as TreeSpan.SpanNode).span
        if (rendererBySpanId.remove(span.id) == null) throw AssertionError()
        if (spanByRenderer.remove(n) == null) throw AssertionError()
    }

    private fun Renderer.hasChildList() = getChildList() != null

    /**
     * A null result marks a renderer as a leaf of the renderer tree, which stops the descent in
     * findNode and getRenderersOf.
     */
    private fun Renderer.getChildList() = when {
        this === rootRenderer -> (this as RootRenderer).children
        this is ContentRenderer -> childRenderers
        else -> null
    }

    /**
     * Equality is by identity, and the constant hash agrees with it because equal objects are the
     * same instance.
     */
    override fun hashCode(): Int = toString().hashCode()
    override fun equals(other: Any?): Boolean = this === other
    override fun toString() = "BlockRendererController"

    companion object
}

// The renderer that continues a text renderer which is not the last paragraph.
private inline val TextRenderer.nextRenderer: TextRenderer
    get() = next as TextRenderer

/**
 * Attribute key under which each tree node holds its renderer.
 */
private const val RENDERER = "com.daltalin.text.key.renderer"
