/*
 * Keeps a tree index of the spans of one type over a Spannable. A root node covers the whole text.
 * Its children are span nodes for the spans that traverseChildren reports and line nodes for the
 * ranges it reports without a span. Once attached to the text, it listens to text and span edits
 * and marks nodes that touch the changed range as pending. applyUpdates then rebuilds their
 * children through updateNode, reusing existing nodes where ranges still fit. Parent and range
 * changes of nodes, as well as text and span edits, are passed to TreeWatcher spans on the same
 * text whose type matches. getRoot and traverse refuse to run while an edit of the indexed type is
 * not yet settled by afterSpansChanged.
 */
package com.daltalin.text.span

import android.util.Log
import com.daltalin.text.Editable
import com.daltalin.text.SpanAnchor
import com.daltalin.text.Spannable
import com.daltalin.text.Spanned
import com.daltalin.text.checkRange
import com.daltalin.text.isEndInclusive
import com.daltalin.text.isLineBreakAt
import com.daltalin.text.isStartInclusive
import com.daltalin.text.paragraphEnd
import com.daltalin.text.paragraphStart
import com.daltalin.text.sectionEnd
import com.daltalin.text.sectionStart
import com.daltalin.text.traverseChildren
import com.daltalin.utils.anyMatch
import com.daltalin.utils.timeMillis
import unnamed.LinkedNodeList
import java.util.HashMap
import java.util.LinkedList
import kotlin.math.max
import kotlin.math.min

/**
 * A tree index of the spans of one type in a [Spanned].
 *
 * One instance must be used for spans of exactly one type.
 *
 * @param text the [Spanned] to index
 * @param type the type of spans to index
 */
class TreeSpan<T : Any> private constructor(
    val text: Spanned,
    val type: Class<T>
) : Span(),
    SpanWatcher,
    TextWatcher,
    NoCopySpan {

    /**
     * Listener found as a span on the indexed text; only watchers whose type equals the TreeSpan's
     * type are notified, and every method except the two child callbacks defaults to doing
     * nothing.
     */
    interface TreeWatcher {
        val type: Class<*>
        fun onTextChanging(node: Node, changeStart: Int, count: Int, after: Int) {}
        fun onTextChanged(node: Node, changeStart: Int, before: Int, count: Int) {}
        fun onRangeChanged(node: Node, oldStart: Int, oldEnd: Int, newStart: Int, newEnd: Int) {}
        fun onSpanChanged(
            node: Node,
            what: Span,
            ostart: Int,
            oend: Int,
            nstart: Int,
            nend: Int,
            ospanFlags: Int,
            spanFlags: Int,
            ignore: Boolean
        ) {
        }

        fun onSpanAdded(
            node: Node,
            what: Span,
            ostart: Int,
            oend: Int,
            spanFlags: Int,
            ignore: Boolean
        ) {
        }

        fun onSpanRemoved(
            node: Node,
            what: Span,
            ostart: Int,
            oend: Int,
            spanFlags: Int,
            ignore: Boolean
        ) {
        }

        /**
         * Called after child has been given node as its parent; onChildRemoved gets the parent the
         * child had before it was detached.
         */
        fun onChildAdded(node: Node, child: Node)
        fun onChildRemoved(node: Node, child: Node)
    }

    interface LineNode : Node {
        override val start: Int
        override val end: Int
    }

    interface SpanNode : Node {
        val span: Span?
    }

    interface RootNode : Node

    /**
     * Read-only view of a tree node; start and end are the node's range in the text, and previous
     * and next are its siblings in the parent's child list.
     */
    interface Node {
        val start: Int
        val end: Int
        val children: List<Node>
        val previous: Node?
        val next: Node?
        val parent: Node?
        /** Arbitrary attributes attached to this node */
        val attributes: MutableMap<String, Any>
    }

    /**
     * Child list that keeps each node's parent field in step with the list it is in.
     */
    private inner class ChildList(
        private val owner: BaseNode
    ) : LinkedNodeList<BaseNode>() {
        override fun onAdd(element: BaseNode) {
            super.onAdd(element)
            // A node joining this list is first taken out of its current parent's list, which sets
            // its parent to null through onRemoved, so the parent setter never sees a non-null
            // parent replaced by another.
            element.parent?.children?.remove(element)
        }

        override fun onRemoved(element: BaseNode) {
            element.parent = null
        }

        override fun onAdded(element: BaseNode) {
            super.onAdded(element)
            // The parent is set only after the element is linked in, so watchers told of the
            // addition see the child already inside owner's children.
            element.parent = owner
        }
    }

    /**
     * Common node state: parent link, range, pending flag and child list; subclasses decide
     * through attach how their children are rebuilt.
     */
    private abstract inner class BaseNode : LinkedNodeList.Entry<BaseNode>(), Node {

        final override var parent: BaseNode? = null
            set(value) {
                // Moving a node needs two steps, detaching to null and then attaching;
                // ChildList.onAdd does both in that order.
                if (field != null && value != null) {
                    throw IllegalStateException("Remove the node from its parent first")
                }
                val old = field
                if (old === value) {
                    return
                }
                field = value
                // Watchers are looked up on each change, so none are notified before this TreeSpan
                // is attached to the text.
                val watchers = findWatchers()
                if (value != null) {
                    watchers.forEach { it.onChildAdded(value, this) }
                } else {
                    val oldParent = old!!
                    watchers.forEach { it.onChildRemoved(oldParent, this) }
                }
                onParentChanged(old, value)
            }

        /**
         * -1 marks a range that setRange has not yet set; start and end throw until then.
         */
        private var startIndex = -1
        private var endIndex = -1

        final override val start: Int
            get() {
                val value = startIndex
                if (value == -1) {
                    throw IllegalStateException("The starting point hasn't been set")
                }
                return value
            }

        final override val end: Int
            get() {
                val value = endIndex
                if (value == -1) {
                    throw IllegalStateException("The ending point hasn't been set")
                }
                return value
            }

        open fun onParentChanged(old: BaseNode?, value: BaseNode?) {}

        final override val attributes: MutableMap<String, Any> = HashMap()

        /** Whether the node waits for its children to be rebuilt */
        var active = true
            set(value) {
                if (field == value) {
                    return
                }
                field = value
                // Turning the flag on queues the node again for applyUpdates, while turning it off
                // does not take it out of the queue; applyUpdates skips queued nodes that are no
                // longer active.
                if (value) {
                    pendingNodes.add(this)
                }
            }

        init {
            // Each new node is queued, so nodes created while applyUpdates runs also get their
            // children built in the same pass.
            pendingNodes.add(this)
        }

        final override val children = ChildList(this)

        override val previous: Node?
            get() = previousEntry

        override val next: Node?
            get() = nextEntry

        abstract fun attach()

        /**
         * Clears the pending flag before rebuilding, so a later edit can queue the node again and
         * duplicate queue entries are rebuilt only once.
         */
        fun detach() {
            active = false
            attach()
        }

        fun setRange(newStart: Int, newEnd: Int) {
            this@TreeSpan.text.checkRange(newStart, newEnd)
            // An unchanged range sends no notification.
            if (newStart == startIndex && newEnd == endIndex) {
                return
            }
            val oldStart = startIndex
            val oldEnd = endIndex
            startIndex = newStart
            endIndex = newEnd
            // The first range a node gets is set silently; only later moves reach onRangeChanged.
            if (oldStart != -1) {
                findWatchers().forEach {
                    it.onRangeChanged(this, oldStart, oldEnd, newStart, newEnd)
                }
            }
        }

        /**
         * Identity equality and hash, so two nodes with the same range stay distinct in lists and
         * maps.
         */
        final override fun hashCode(): Int {
            return super.hashCode()
        }

        final override fun equals(other: Any?): Boolean {
            return this === other
        }
    }

    private inner class RootNodeImpl : BaseNode(), RootNode {
        override fun onParentChanged(old: BaseNode?, value: BaseNode?) {
            // The root is never meant to be a child; giving it a parent throws.
            throw UnsupportedOperationException("Root nodes can't have parents set")
        }

        override fun attach() {
            updateNode(this)
        }

        override fun toString(): String {
            return "R[$start, $end]"
        }
    }

    /**
     * Node for one indexed span; its range is read from the text's record of that span.
     */
    private inner class MutableSpanNode(
        override val span: Span
    ) : BaseNode(), SpanNode {
        /**
         * The span must already be in the text, otherwise the non-null assertion throws on
         * construction.
         */
        val info = this@TreeSpan.text.getFirstSpan(span)!!

        init {
            setRange(info.start, info.end)
        }

        override fun onParentChanged(old: BaseNode?, value: BaseNode?) {
            // A span node registers in spanMap under the span's uid while it has a parent. When it
            // loses its parent it leaves the map only if the span was removed from the text, so a
            // node detached during a rebuild can still be found and moved by insertSpan.
            when {
                parent != null -> spanMap[span.uid] = this
                info.removed -> spanMap.remove(span.uid)
            }
        }

        override fun attach() {
            updateNode(this)
        }

        override fun toString(): String {
            return "S[$span, $start, $end]"
        }
    }

    /**
     * Leaf node for a range with no span of the indexed type; its range is set at construction and
     * later by insertLine.
     */
    private inner class LineNodeImpl(start: Int, end: Int) : BaseNode(), LineNode {
        init {
            setRange(start, end)
        }

        override fun toString(): String {
            return "L[$start, $end]"
        }

        /**
         * Line nodes have no children to rebuild.
         */
        override fun attach() {
        }
    }

    /** Priority 200 in the highest byte */
    override val flags: Int = -939524089

    /**
     * Span nodes by span uid, used to move an existing node instead of creating a new one, and to
     * answer getStart and getEnd.
     */
    private val spanMap = HashMap<Int, MutableSpanNode>()

    /**
     * Nodes waiting for their children to be rebuilt, drained in order by applyUpdates; it must be
     * initialised before root, whose init adds to it.
     */
    private val pendingNodes = LinkedList<BaseNode>()

    private val root = RootNodeImpl()

    /**
     * Set by span events of the indexed type or with ignore set; while true the tree may not match
     * the text, so getRoot and traverse throw.
     */
    private var intermediate = false
    /**
     * True between beforeTextChanged and the end of onTextChanged; checkLine then maps line ranges
     * through the pending edit and afterSpansChanged does nothing.
     */
    private var changing = false

    /**
     * The replaced range of the current text edit, or -1 when no edit is in progress.
     */
    private var changeStart = -1
    private var changeEnd = -1

    /**
     * Length of the replaced text (count) and of its replacement (after) in the current edit; both
     * are 0 outside an edit.
     */
    private var count = 0
    private var after = 0

    private var added = false

    /**
     * Watcher notifications for span events that arrived with ignore set, run in order once
     * afterSpansChanged has rebuilt the tree.
     */
    private val deferred = LinkedList<() -> Unit>()

    init {
        root.active = true
        // Builds the whole tree at once, since the root queued itself on creation; no watcher is
        // found yet because the span is not attached.
        applyUpdates()
    }

    override fun equals(other: Any?): Boolean {
        // Any two TreeSpans indexing the same type are equal; hashCode uses only the class name,
        // so equal instances hash alike.
        return type == (other as? TreeSpan<*>)?.type
    }

    override fun hashCode(): Int {
        return toString().hashCode()
    }

    override fun toString(): String {
        return TreeSpan::class.java.simpleName
    }

    /** Get the readonly tree representation of this span */
    fun getRoot(): RootNode {
        if (intermediate) {
            throw IllegalStateException("the TreeSpan is in an intermediate state")
        }
        return root
    }

    private fun forEachNode(function: (BaseNode) -> Unit) {
        traverseNode(root, function)
    }

    private fun findWatchers(): List<TreeWatcher> {
        // A TreeSpan not yet attached to the text has no watchers.
        if (!text.hasSpan(this)) {
            return emptyList()
        }
        return text.getSpans(TreeWatcher::class.java).filter { it.type == type }
    }

    private fun applyUpdates() {
        if (pendingNodes.isEmpty()) {
            return
        }

        val time = timeMillis()

        while (!pendingNodes.isEmpty()) {
            val work = pendingNodes.pop()
            // Nodes that were rebuilt earlier in this pass, and span nodes whose span has left the
            // text, are dropped without a rebuild.
            if (work.active && (work !is MutableSpanNode || !work.info.removed)) {
                work.detach()
            }
        }

        val l = timeMillis() - time

        Log.i(TAG, "Updating took $l ms")
    }

    /**
     * Traverse the whole tree
     */
    fun traverse(traverser: (Node) -> Unit) {
        if (intermediate) {
            throw IllegalStateException("the TreeSpan is in an intermediate state")
        }
        forEachNode(traverser)
    }

    /**
     * Traverse a part of the tree starting from [root]
     */
    private fun traverseNode(root: BaseNode, function: (BaseNode) -> Unit) {
        // Pre-order: a node is visited before its children, and children in list order.
        function(root)
        root.children.forEach { traverseNode(it, function) }
    }

    /** Whether the node range [nodeStart, nodeEnd) overlaps the range [start, end) */
    private fun intersects(nodeStart: Int, nodeEnd: Int, start: Int, end: Int): Boolean {
        // Equal ranges always intersect, empty ones included.
        if (nodeStart == start && nodeEnd == end) {
            return true
        }
        // The inner tests cover ranges that overlap at one edge. For example, node [2, 5) and
        // range [4, 8): node end minus one, 4, lies in [4, 8) and range start 4 lies in [2, 5), so
        // the result is true.
        if (nodeStart in start until end || (nodeEnd - 1).coerceAtLeast(nodeStart) in start until end) {
            if (start in nodeStart until nodeEnd) {
                return true
            }
            if ((end - 1).coerceAtLeast(start) in nodeStart until nodeEnd) {
                return true
            }
        }
        // Strict nesting either way also counts. For example, an empty node [3, 3) inside [0, 5)
        // fails the checks above but passes 0 < 3 and 3 < 5.
        return (nodeStart < start && end < nodeEnd) || (start < nodeStart && nodeEnd < end)
    }

    /** Whether the node range overlaps or borders the range [start, end) */
    private fun touches(nodeStart: Int, nodeEnd: Int, start: Int, end: Int): Boolean {
        // For example, node [0, 3) and range [3, 6) do not intersect but touch because 3 == 3.
        return intersects(nodeStart, nodeEnd, start, end) || nodeEnd == start || end == nodeStart
    }

    /**
     * Marks the nodes around the change as pending and tells the [TreeWatcher]s
     * that [after] characters starting at [start] are about to replace [count] characters.
     */
    override fun beforeTextChanged(text: Spannable, start: Int, count: Int, after: Int) {
        // The edit range is stored so that checkLine, run from onTextChanged, can map old line
        // ranges to the new text.
        changing = true
        changeStart = start
        val end = start + count
        changeEnd = end
        this.count = count
        this.after = after
        val watchers = findWatchers()
        // Node ranges are still pre-edit here; touching nodes are queued and rebuilt in
        // onTextChanged.
        forEachNode {
            if (touches(it.start, it.end, start, end)) {
                it.active = true
            }
            val nodeStart = it.start
            val nodeEnd = it.end
            // Watchers hear about nodes that overlap the replaced range or share its start or end.
            if ((start <= nodeStart && end > nodeStart)
                || (nodeStart <= start && nodeEnd > start)
                || nodeStart == start
                || nodeEnd == end
            ) {
                watchers.forEach { watcher ->
                    watcher.onTextChanging(it, start, count, after)
                }
            }
        }
    }

    /**
     * Rebuilds the pending nodes and notifies [TreeWatcher]s about the text change.
     */
    override fun onTextChanged(text: Spannable, start: Int, before: Int, after: Int) {
        // Rebuilding runs inside one batch edit, while changing is still true so that checkLine
        // can map lines; watchers are then notified for nodes whose rebuilt range touches [start,
        // start + after].
        text.batchEdit {
            applyUpdates()
            val watchers = findWatchers()
            forEachNode { node ->
                if (node.start <= start + after && start <= node.end) {
                    watchers.forEach { it.onTextChanged(node, start, before, after) }
                }
            }
        }
        // Edit state is cleared only after the rebuild, which reads it.
        changing = false
        changeStart = -1
        changeEnd = -1
        count = 0
        this.after = 0
    }

    override fun afterTextChanged(text: Editable) {}

    override fun afterSpansChanged(text: Spannable, ignore: Boolean) {
        // During a text edit the rebuild is left to onTextChanged. Otherwise the pending nodes are
        // rebuilt, reads are allowed again, and deferred watcher calls run against the new tree.
        if (!changing) {
            text.batchEdit {
                applyUpdates()
                intermediate = false
                while (!deferred.isEmpty()) {
                    deferred.pop().invoke()
                }
            }
        }
    }

    /**
     * Notify [TreeWatcher]s that a [span] changed.
     */
    override fun onSpanChanged(
        text: Spannable,
        span: Span,
        oldStart: Int,
        oldEnd: Int,
        oldFlags: Int,
        newStart: Int,
        newEnd: Int,
        newFlags: Int,
        ignore: Boolean
    ) {
        // An event with ignore set keeps the tree marked as unsettled even when the span is of
        // another type.
        intermediate = intermediate || ignore
        if (type.isInstance(span)) {
            intermediate = true
            forEachNode {
                // Nodes touching either the old or the new span range are queued, since the span's
                // nesting can change at both places.
                if (touches(it.start, it.end, oldStart, oldEnd) || touches(it.start, it.end, newStart, newEnd)) {
                    it.active = true
                }
            }
        }
        val list = findWatchers()
        if (!ignore) {
            forEachNode { node ->
                if (node.start <= newStart && newEnd <= node.end) {
                    list.forEach {
                        it.onSpanChanged(node, span, oldStart, oldEnd, newStart, newEnd, oldFlags, newFlags, ignore)
                    }
                }
            }
        } else {
            deferred.add {
                forEachNode { node ->
                    if (node.start <= newStart && newEnd <= node.end) {
                        list.forEach {
                            it.onSpanChanged(node, span, oldStart, oldEnd, newStart, newEnd, oldFlags, newFlags, ignore)
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks that this span is attached once and only to the indexed text.
     */
    override fun onAdded(text: Spannable, start: Int, end: Int, flags: Int, ignore: Boolean) {
        // One instance may be attached once, only to the text it was built for, and only while no
        // other TreeSpan of the same type is on that text.
        check(!added) { "already used" }
        check(this.text === text) { "the span was attached to a different text than the expected one" }
        if (text.getSpans(TreeSpan::class.java).anyMatch { it !== this && it.type == type }) {
            throw IllegalStateException("the text already contains a TreeSpan of the same type")
        }
        added = true
    }

    /**
     * Notify [TreeWatcher]s that a [span] was added to the text.
     */
    override fun onSpanAdded(
        text: Spannable,
        span: Span,
        start: Int,
        end: Int,
        flags: Int,
        ignore: Boolean
    ) {
        intermediate = intermediate || ignore
        // As in onSpanChanged, a span of the indexed type queues the nodes touching its range and
        // marks the tree as unsettled.
        if (type.isInstance(span)) {
            intermediate = true
            forEachNode {
                if (touches(it.start, it.end, start, end)) {
                    it.active = true
                }
            }
        }
        val list = findWatchers()
        if (!ignore) {
            forEachNode { node ->
                if (node.start <= start && end <= node.end) {
                    list.forEach { it.onSpanAdded(node, span, start, end, flags, ignore) }
                }
            }
        } else {
            // With ignore set, the notification waits until afterSpansChanged has rebuilt the
            // tree.
            deferred.add {
                forEachNode { node ->
                    if (node.start <= start && end <= node.end) {
                        list.forEach { it.onSpanAdded(node, span, start, end, flags, ignore) }
                    }
                }
            }
        }
    }

    /**
     * Notify [TreeWatcher]s that a [span] was removed from the text.
     */
    override fun onSpanRemoved(
        text: Spannable,
        span: Span,
        start: Int,
        end: Int,
        flags: Int,
        ignore: Boolean
    ) {
        intermediate = intermediate || ignore
        if (type.isInstance(span)) {
            intermediate = true
            forEachNode {
                if (touches(it.start, it.end, start, end)) {
                    it.active = true
                }
            }
        }
        val list = findWatchers()
        // Removal notifications are sent at once whether or not ignore is set, to nodes whose
        // range contains the removed range.
        forEachNode { node ->
            if (node.start <= start && end <= node.end) {
                list.forEach { it.onSpanRemoved(node, span, start, end, flags, ignore) }
            }
        }
    }

    /** Rebuilds the children of [node] from the spans and lines of the text */
    private fun updateNode(node: BaseNode) {
        @Suppress("UNCHECKED_CAST")
        val span: T? = when (node) {
            is RootNode -> null
            is SpanNode -> node.span as T
            else -> throw UnsupportedOperationException("${node.javaClass.simpleName} not supported")
        }
        // The root always spans [0, text.length); a span node takes the span's current range from
        // the text.
        if (span == null) {
            node.setRange(0, text.length)
        } else {
            val info = (node as MutableSpanNode).info
            node.setRange(info.start, info.end)
        }
        // Existing children are walked in step with the children traverseChildren reports, so
        // nodes in the right place are reused and others are removed or inserted at the iterator.
        val iterator = node.children.listIterator()
        text.traverseChildren(span, type) { child, start, end ->
            if (child != null) {
                insertSpan(node, iterator, child, start, end)
            } else {
                insertLine(iterator, start, end)
            }
        }
        // Children left after the last reported child no longer exist in the text and are removed.
        while (iterator.hasNext()) {
            iterator.next()
            iterator.remove()
        }
    }

    private fun insertSpan(
        node: Node,
        iterator: MutableListIterator<BaseNode>,
        span: T,
        start: Int,
        end: Int
    ) {
        // Advances the iterator to where the span belongs and leaves it just before the next kept
        // node.
        while (true) {
            var next: BaseNode? = if (iterator.hasNext()) iterator.next() else null
            // Lines covered by the span are replaced by it
            while (next is LineNode && next.start in start..end && next.end in start..end) {
                iterator.remove()
                next = if (iterator.hasNext()) iterator.next() else null
            }
            // The span already sits here; the iterator is past it and the node is kept as is.
            if (next is SpanNode && next.span === span) {
                return
            }
            if (next != null) {
                // A span node starting before end that is not this span is out of place here and
                // is dropped, which also clears its parent; it stays in spanMap for reuse.
                if (next is MutableSpanNode && intersects(next.start, next.end, 0, end)) {
                    iterator.remove()
                    continue
                }
                iterator.previous()
            }
            break
        }
        val target = span as Span
        // A node that already exists for this span is moved rather than recreated, keeping its
        // subtree.
        var child = spanMap[target.uid]
        if (child != null) {
            if (child.parent === node) {
                // The node is already further along in this list; the children between are removed
                // and the iterator stops after it.
                while (iterator.next() !== child) {
                    iterator.remove()
                }
                return
            }
            child.parent?.children?.remove(child)
        }
        if (child == null) {
            child = MutableSpanNode(target)
        }
        child.setRange(start, end)
        // Detach the ancestor of the node that is currently a child of the moved span node
        var current = node
        // The node being rebuilt may sit inside child's subtree, for example when span B used to
        // be inside span A and now contains it. Adding child under it would make a cycle, so the
        // ancestor directly under child is first cut off.
        while (current.parent != null && current.parent !== child) {
            current = current.parent!!
        }
        if (current.parent === child) {
            @Suppress("UNCHECKED_CAST")
            (child.children as MutableCollection<Node>).remove(current)
        }
        // ChildList.onAdd detaches child from any other parent before linking it here.
        iterator.add(child)
    }

    private fun insertLine(iterator: MutableListIterator<BaseNode>, start: Int, end: Int) {
        var next: BaseNode?
        while (true) {
            next = if (iterator.hasNext()) iterator.next() else null
            // Only line nodes are candidates for reuse; any other node ends the search.
            if (next !is LineNodeImpl) {
                break
            }
            val reuse = checkLine(next, start, end)
            // checkLine returns true when the line is reused with the new range, null to insert a
            // new line before it, and false when the line is stale and removed.
            if (reuse == true) {
                next.setRange(start, end)
                return
            }
            if (reuse != false) {
                break
            }
            iterator.remove()
        }
        if (next != null) {
            // Steps back so the new line goes in before the node that ended the search.
            iterator.previous()
        }
        iterator.add(LineNodeImpl(start, end))
    }

    /**
     * Returns true when [line] can take the range [start, end], false when it is stale
     * and has to be removed, and null when a new line has to be inserted before it.
     */
    private fun checkLine(line: LineNodeImpl, start: Int, end: Int): Boolean? {
        fun result(newStart: Int, newEnd: Int): Boolean? {
            if (newStart == -1) {
                return false
            }
            // lineEnd is the end of the paragraph at the mapped start, capped at the mapped end.
            // If it matches the requested range, the line is reused. If the mapped line starts
            // where the requested range ends, for example mapped [10, 20) against requested [0,
            // 10), the new line belongs before it.
            val lineEnd = text.paragraphEnd(newStart).coerceAtMost(newEnd)
            return if (newStart == start && lineEnd == end) true else if (newStart == end) null else false
        }

        if (changing) {
            // A line wholly inside the replaced range is gone.
            if (changeStart <= line.start && line.end <= changeEnd) {
                return false
            }
            // Map the line's range through the pending text change
            var newStart = line.start
            var newEnd = line.end
            // The text already holds the new content here, so the old length is the new length
            // minus after plus count.
            val oldLength = text.length + (count - after)
            val startInclusive = isStartInclusive(5)
            val endInclusive = isEndInclusive(newEnd, 5, oldLength)
            val anchor = SpanAnchor.PARAGRAPH
            val oldChangeEnd = changeStart + count
            val newChangeEnd = changeStart + after
            val delta = after - count
            // Lines ending before the edit keep their range.
            if (newEnd < changeStart) {
                return result(newStart, newEnd)
            }
            if (newStart <= oldChangeEnd) {
                if (newStart in changeStart..oldChangeEnd && newEnd in changeStart..oldChangeEnd) {
                    if (!startInclusive && !endInclusive) {
                        return result(-1, -1)
                    }
                    newStart = if (startInclusive) changeStart else newChangeEnd
                    newEnd = if (!endInclusive) changeStart else newChangeEnd
                } else if (newStart < changeStart && newEnd > oldChangeEnd) {
                    newEnd += delta
                } else if (newStart in changeStart..oldChangeEnd) {
                    newStart = if (startInclusive) changeStart else newChangeEnd
                    newEnd += delta
                } else if (newEnd in changeStart..oldChangeEnd) {
                    newEnd = if (!endInclusive) changeStart else newChangeEnd
                }
            } else {
                // Lines after the edit shift by delta. For example, replacing 2 characters at 4
                // with 5 characters gives delta 3, and [10, 15) becomes [13, 18).
                newStart += delta
                newEnd += delta
            }
            when (anchor) {
                SpanAnchor.PARAGRAPH -> {
                    // The mapped range is widened to whole paragraphs of the new text; the end is
                    // taken from the last character of the range, or from the start when the range
                    // is empty.
                    newStart = text.paragraphStart(newStart)
                    newEnd = text.paragraphEnd((newEnd - 1).coerceAtLeast(newStart))
                }
                SpanAnchor.SECTION -> {
                    newStart = text.sectionStart(newStart)
                    newEnd = text.sectionEnd((newEnd - 1).coerceAtLeast(newStart))
                }
                else -> {
                }
            }
            if (!startInclusive && !endInclusive && newStart == newEnd) {
                return result(-1, -1)
            }
            return result(newStart, newEnd)
        }
        // Outside an edit, a line sharing the requested start or end is taken as already in place
        // and reused.
        val lineStart = if (line.start != start && line.end != end) line.start else start
        return if (lineStart != start) {
            // A line starting right after a line break is kept and the new line is inserted before
            // it. Otherwise the line is stale. For example, line [10, 20) against requested [0,
            // 10) is kept when the character at 9 is a line break.
            if (text.isLineBreakAt(lineStart - 1)) null else false
        } else {
            true
        }
    }

    /**
     * Smallest start in the span node's subtree, starting from text.length; returns -1 when the
     * span has no node.
     */
    fun getStart(span: T): Int {
        val node = spanMap[(span as Span).uid] ?: return -1
        var start = text.length
        traverseNode(node) { start = min(start, it.start) }
        return start
    }

    /**
     * Largest end in the span node's subtree, starting from 0; returns -1 when the span has no
     * node.
     */
    fun getEnd(span: T): Int {
        val node = spanMap[(span as Span).uid] ?: return -1
        var end = 0
        traverseNode(node) { end = max(end, it.end) }
        return end
    }

    companion object {
        val TAG = TreeSpan::class.java.simpleName

        /**
         * Get an existing TreeSpan from the spanned; or, create one. If created, attach it
         * to the spanned
         *
         * @param text the text to build the span for
         * @param type the type of spans to index
         * @param priority the priority of the span
         */
        fun <T : Any> getOrCreate(
            text: Spannable,
            type: Class<T>,
            priority: Int = 200
        ): TreeSpan<T> {
            // Priority is raised to at least 200.
            val p = max(priority, 200)
            return text
                .getSpans(TreeSpan::class.java)
                .firstOrNull { it.type == type }
                ?.let {
                    @Suppress("UNCHECKED_CAST")
                    val result = it as TreeSpan<T>

                    // The priority is held in the top byte of the flags. ushr reads it back
                    // unsigned, so 200 shl 24, which is negative as an Int, still reads as 200.
                    val flags = text.getSpanFlags(it) ushr 24
                    // An existing TreeSpan is only re-added when its priority is lower, never
                    // lowered.
                    if (flags < p) {
                        text.addSpanWithFlags(
                            result, p shl 24
                        )
                    }
                    result
                }
                ?: TreeSpan(text, type).also {
                    text.addSpanWithFlags(
                        it, p shl 24
                    )
                }
        }

        /**
         * Find an existing instance of this span on the text
         */
        fun <T : Any> find(text: Spanned, type: Class<T>): TreeSpan<T>? {
            // The first TreeSpan on the text with the given type, or null if there is none.
            @Suppress("UNCHECKED_CAST")
            return text.getSpans(TreeSpan::class.java).firstOrNull { it.type == type } as TreeSpan<T>?
        }
    }
}
