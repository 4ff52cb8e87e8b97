/*
 * Caches a bidirectional analysis per line of a Spannable and discards it whenever that line's
 * text changes. Attaching the span requests the tree and line spans; the line-watcher callbacks
 * then clear or re-range the cached value stored in each line node's attributes. getBidi locates
 * the line holding an index and builds the analysis lazily, so only lines that are actually
 * queried pay for it.
 */
package com.daltalin.text.span

import com.daltalin.text.Bidi
import com.daltalin.text.Spannable

class BidiSpan(private val text: Spannable) : Span(), NoCopySpan, SingletonSpan,
    LineSpan.LineWatcher {

    private var attached = false
    override val flags: Int = 7
    override val spanType = Void::class.java

    override fun onAttach(text: Spannable, start: Int, end: Int, flags: Int, reattach: Boolean) {
        super.onAttach(text, start, end, flags, reattach)
        // Each instance may attach only once; a second attach, including a reattach, throws.
        if (attached) {
            throw IllegalStateException("This instance has already been used")
        }

        attached = true

        // The tree is requested here so that findLineNode later has root line nodes to walk.
        TreeSpan.getOrCreate(text, Void::class.java, 255)
        LineSpan.getOrCreate(text, Void::class.java)
    }

    override fun onLineAdded(line: TreeSpan.LineNode) {
        clearBidi(line)
    }

    override fun onLineChanged(line: TreeSpan.LineNode) {
        clearBidi(line)
    }

    override fun onLineRemoved(line: TreeSpan.LineNode) {
        clearBidi(line)
    }

    override fun onLineMoved(line: TreeSpan.LineNode) {
        (line.attributes[BIDI_KEY] as Bidi?)?.run {
            setRange(line.start, line.end)
        }
    }

    private fun clearBidi(line: TreeSpan.LineNode) {
        line.attributes[BIDI_KEY] = null
    }

    fun getBidi(index: Int): Bidi {
        val line = findLineNode(index)
        return (line.attributes[BIDI_KEY] as Bidi?) ?: run {
            val bidi = Bidi(text, line.start, line.end)
            line.attributes[BIDI_KEY] = bidi
            bidi
        }
    }

    private fun findLineNode(index: Int): TreeSpan.LineNode {
        val length = text.length
        // An index equal to the length is allowed, so the caret after the last character can be
        // resolved.
        if (index < 0 || length < index)
            throw IndexOutOfBoundsException("index $index out of bounds of 0..${text.length}")

        val root = TreeSpan.getOrCreate(text, Void::class.java).root

        for (line in root.children) {
            val start = line.start
            val end = line.end
            if (start <= index && end > index)
                return line as TreeSpan.LineNode
        }

        // An index at the very end of the text belongs to the last line.
        root.children.last().run {
            if (start <= index && end >= index)
                return this as TreeSpan.LineNode
        }

        throw AssertionError()
    }

    override fun hashCode(): Int = spanId()

    override fun equals(other: Any?): Boolean = this === other

    override fun toString(): String = "Bidi"

    companion object {
        private const val BIDI_KEY = "com.daltalin.text.key.bidi"
    }
}
