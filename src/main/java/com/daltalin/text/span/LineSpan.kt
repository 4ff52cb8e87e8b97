/*
 * Gathers line events from the tree span of one type and passes them on to the line watchers
 * registered for that same type. Text, span and tree callbacks each schedule an event on the
 * affected line node, which is stored in the node's attributes along with a precedence, and the
 * node is queued. The queue is flushed once a text change completes, or when attachment changes
 * outside an edit. A flush delivers each node's surviving event once to every matching watcher.
 */
package com.daltalin.text.span

import com.daltalin.text.Spannable
import com.daltalin.text.findLineEnd
import com.daltalin.text.findLineStart2
import java.util.LinkedList

class LineSpan<T> private constructor(override val type: Class<T>) :
    Span(),
    TreeSpan.TreeWatcher,
    TextWatcher,
    SpanWatcher,
    NoCopySpan {
    override val key: Int = 0xc7000017.toInt()
    lateinit var text: Spannable
    private var attached = false
    private var inEdit = false
    private val pending = LinkedList<TreeSpan.LineNode>()

    companion object {
        // Returns the line span already registered for this type if there is one. Otherwise it
        // creates one, adds it, and makes sure the tree span for the type exists.
        fun <T> obtain(text: Spannable, type: Class<T>): LineSpan<T> {
            val existent =
                text.getSpansOfType(LineSpan::class.java).firstOrNull { it.type == type }
            if (existent != null)
                return existent as LineSpan<T>
            val lineSpan = LineSpan(type)
            text.setSpan(lineSpan)
            // If the span was not actually added, no callbacks would ever reach it, so creating it
            // fails here rather than silently.
            if (!text.hasSpan(lineSpan))
                throw IllegalStateException("don't call this function while the text is freezed")
            TreeSpan.getOrCreate(text, type)
            return lineSpan
        }
    }

    /**
     * A line span binds to a single text, so a second attach throws.
     */
    override fun onAttach(text: Spannable, start: Int, end: Int, flags: Int, first: Boolean) {
        if (attached) {
            throw IllegalStateException("This span has already been used")
        }
        attached = true
        this.text = text
    }

    override fun beforeTextChanged(text: Spannable, start: Int, count: Int, after: Int) {
        inEdit = true
        val span =
            TreeSpan.getOrCreate(text, type)
        // Widens the edited range [start, start + count) to whole lines, so that every line node
        // the edit touches is marked as changed.
        val lineStart = findLineStart2(text, start)
        val lineEnd = findLineEnd(text, start + count)
        span.traverse { node ->
            if (node is TreeSpan.LineNode) {
                val ns = node.start
                val ne = node.end
                // True when the node starts inside the edited lines, the edited lines start inside
                // the node, or either boundary coincides.
                if (lineStart <= ns && lineEnd > ns || ns <= lineStart && ne > lineStart || ns == lineStart || ne == lineEnd)
                    schedule(node, 90) { it.onLineChanged(node) }
            }
        }
    }

    override fun onTextChanged(text: Spannable, start: Int, before: Int, count: Int) {
        inEdit = false
        flushPending()
    }


    override fun onSpanAdded(
        node: TreeSpan.Node,
        span: Span,
        s: Int,
        e: Int,
        f: Int,
        isCursor: Boolean
    ) {
        if (!isCursor && node is TreeSpan.LineNode) {
            if (span is ControlSpan) {
                schedule(node,90){it.onLineChanged(node)}
            }
        }
    }

    override fun onSpanRemoved(
        node: TreeSpan.Node,
        span: Span,
        s: Int,
        e: Int,
        f: Int,
        isCursor: Boolean
    ) {
        if (!isCursor && node is TreeSpan.LineNode) {
            if (span is ControlSpan) {
                schedule(node,90){it.onLineChanged(node)}
            }
        }
    }

    /**
     * Outside an edit, span and tree events are delivered right away. Inside an edit they wait for
     * onTextChanged, so watchers only see the finished text.
     */
    override fun onAttachedChanged(text: Spannable, attached: Boolean) {
        //during an edit the pending events are flushed once the text has changed
        if (!inEdit) {
            flushPending()
        }
    }

    override fun onTextChanged(node: TreeSpan.Node, start: Int, before: Int, after: Int) {
        if (node is TreeSpan.LineNode)
            schedule(node,90){it.onLineChanged(node)}
    }

    override fun beforeTextChanged(node: TreeSpan.Node, start: Int, count: Int, after: Int) {
        // Only nodes that end after the edit start can be affected by it.
        if (node is TreeSpan.LineNode && start < node.end)
            schedule(node,90){it.onLineChanged(node)}
    }

    /**
     * Keeps one event per node. A new event replaces the stored one only if its precedence is
     * equal or higher. Add and remove use 100, change uses 90 and move uses 0. For example, a move
     * scheduled after a change is dropped (0 < 90), while a change after a move replaces it. The
     * node may be queued several times, but flushPending runs only the first copy.
     */
    private fun schedule(node: TreeSpan.LineNode, precedence: Int, call: (LineWatcher) -> Unit) {
        val oldMethod = node.attributes["com.daltalin.text.line.key.event"]
        val oldPrecedence = node.attributes["com.daltalin.text.line.key.precedence"] as Int?
        if (oldMethod != null && precedence < oldPrecedence!!)
            return
        node.attributes["com.daltalin.text.line.key.event"] = call
        node.attributes["com.daltalin.text.line.key.precedence"] = precedence
        pending.add(node)
    }

    override fun onSpanChanged(
        node: TreeSpan.Node,
        span: Span,
        s: Int,
        e: Int,
        f: Int,
        ns: Int,
        ne: Int,
        nf: Int,
        first: Boolean
    ) {
        // On the first notification a non-empty node is skipped, and no event is scheduled.
        if (first && node.start < node.end)
            return
        if (node is TreeSpan.LineNode && span is ControlSpan)
            schedule(node,90){it.onLineChanged(node)}
    }

    override fun onChildAdded(parent: TreeSpan.Node, child: TreeSpan.Node) {
        if (child is TreeSpan.LineNode)
            schedule(child,100){it.onLineAdded(child)}
    }

    override fun onChildRemoved(parent: TreeSpan.Node, child: TreeSpan.Node) {
        if (child is TreeSpan.LineNode)
            schedule(child,100){it.onLineRemoved(child)}
    }

    override fun onNodeChanged(
        node: TreeSpan.Node,
        old_start: Int,
        old_end: Int,
        new_start: Int,
        new_end: Int
    ) {
        if (node !is TreeSpan.LineNode)
            return
        // A node whose length is unchanged has only shifted, so it is reported as moved. For
        // example, 10..15 becoming 12..17 is a move, while 10..15 becoming 10..18 is a change.
        if (!(old_end - old_start == new_end - new_start)) {
            schedule(node,90){it.onLineChanged(node)}
        } else {
            schedule(node,0){it.onLineMoved(node)}
        }
    }


    fun flushPending() {
        if (pending.isEmpty())
            return
        val callers =
            text.getSpansOfType(LineWatcher::class.java).filter { it.type == this.type }
        while (pending.isNotEmpty()) {
            val node = pending.pop()
            val event = node.attributes.remove("com.daltalin.text.line.key.event") as ((LineWatcher) -> Unit)?
                ?: continue
            val precedence = node.attributes.remove("com.daltalin.text.line.key.precedence") as Int
            var p = node.parent
            // Climbs the parents. The loop ends with a non-null p only if the node still sits
            // under a root node.
            while (p != null && p !is TreeSpan.RootNode)
                p = p.parent
            // Detached nodes get only add and remove events (precedence 100 or more). Change and
            // move events for them are discarded.
            if (p != null || precedence >= 100) {
                callers.forEach(event)
            }
        }
    }

    /**
     * Equality depends only on the type. The constant hash stays consistent with that, because
     * equal spans always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return type == (other as? LineSpan<*>)?.type
    }

    override fun hashCode(): Int {
        return this.toString().hashCode()
    }

    override fun toString(): String {
        return "LineSpan"
    }

    /**
     * Receives events for the line nodes of the tree whose type matches its own type. Add and
     * remove default to no-op.
     */
    interface LineWatcher {
        val type: Class<out Any?>
        fun onLineChanged(line: TreeSpan.LineNode)
        fun onLineMoved(line: TreeSpan.LineNode)
        fun onLineAdded(line: TreeSpan.LineNode) {}
        fun onLineRemoved(line: TreeSpan.LineNode) {}
    }
}
