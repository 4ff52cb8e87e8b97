/*
 * Keeps the spans attached to a piece of text, each wrapped in a MutableSpanData that holds its
 * start, end and flags. Every record is indexed three ways at once: in dataMap by the span's uid,
 * in the spans list ordered by priority, and in each per-type cache list whose class the span is
 * an instance of. Creating, re-prioritising and invalidating a record keep all three in step.
 * Changes are allowed only while the registry is unlocked, and each unlock starts a new session
 * that snapshots use to remember a span's bounds before its first change.
 */
package com.daltalin.text

import com.daltalin.text.span.BlockSpan
import com.daltalin.text.span.CanvasSpan
import com.daltalin.text.span.FrameSpan
import com.daltalin.text.span.InlineSpan
import com.daltalin.text.span.InputFilter
import com.daltalin.text.span.KeyEventSpan
import com.daltalin.text.span.PaintSpan
import com.daltalin.text.span.SingletonSpan
import com.daltalin.text.span.Span
import com.daltalin.text.span.SpanWatcher
import com.daltalin.text.span.TextWatcher
import com.daltalin.text.span.TouchEventSpan
import com.daltalin.utils.removeAllWhere
import java.util.LinkedList
import unnamed.FilteredIterator
import unnamed.SpanHolder

/**
 * The registry starts locked, so unlock() must be called before any span is added, moved or
 * removed.
 */
class SpanRegistry(private val text: Spanned) {

    /**
     * onSpanChanged follows creation or a bounds change; onSpanRemoved follows invalidation, after
     * the record has left every index.
     */
    interface RegistryListener {
        fun onSpanChanged(data: MutableSpanData)

        fun onSpanRemoved(data: MutableSpanData)
    }

    /**
     * setLocked calls onLocking or onUnlocking before the flag flips, and onLocked or onUnlocked
     * after it.
     */
    interface LockListener {

        fun onLocking() {}

        fun onUnlocking()

        fun onUnlocked()

        fun onLocked()
    }

    /**
     * Constructing an instance registers it, because the init block adds it to dataMap, the sorted
     * list and the caches.
     */
    inner class MutableSpanData(
        private val span: Span,
        start: Int,
        end: Int,
        flags: Int
    ) : SpanHolder() {

        private val creationTime = System.nanoTime()

        override val text = this@SpanRegistry.text

        private val uid = span.uid

        private var start = start

        private var end = end

        private var flags = flags

        private var snapshotStart = -1

        private var snapshotEnd = -1

        private var flagsAtLastSnapshot = 0

        private var invalid = false

        /**
         * Starts equal to the current session, so a record made during this unlock takes no
         * snapshot until the next unlock; until then its snapshot bounds read -1 and its flags
         * read 0.
         */
        private var version = unlockCount

        init {
            val t = System.nanoTime()
            checkUnlocked()
            dataMap[span.uid] = this
            insertSorted(this, spans)
            addToCaches(this)
            if (span is SingletonSpan) {
                // Only one span of each singleton class may be registered at a time
                val singletonSpan = singletonSpans.firstOrNull {
                    it !== span && it.javaClass == span.javaClass
                }
                // A registered instance of the same class is removed first; one listed in
                // singletonSpans but absent from dataMap means the indexes disagree, which throws
                // RegistryCorruptedException.
                if (singletonSpan != null) {
                    if (containsSpan(singletonSpan)) {
                        removeSpan(singletonSpan)
                    } else {
                        failCorrupted()
                    }
                }
                singletonSpans.add(span)
            }
            listener?.onSpanChanged(this)
        }

        override fun isInvalid(): Boolean {
            return invalid
        }

        fun checkValid() {
            if (isInvalid()) {
                throw IllegalStateException("The span data is invalid.")
            }
        }

        fun getCreationTime(): Long {
            return creationTime
        }

        override fun getStart(): Int {
            checkValid()
            return start
        }

        /**
         * Uses the span's uid while equals uses identity; dataMap keeps one record per uid.
         */
        override fun hashCode(): Int {
            return uid
        }

        override fun getEnd(): Int {
            checkValid()
            return end
        }

        override fun getSpan(): Span {
            return span
        }

        override fun getFlags(): Int {
            checkValid()
            return flags
        }

        /**
         * The snapshot getters call takeSnapshot first, so they return the bounds recorded at the
         * first snapshot of the current unlock session.
         */
        fun getSnapshotFlags(): Int {
            takeSnapshot()
            return flagsAtLastSnapshot
        }

        fun getSnapshotEnd(): Int {
            takeSnapshot()
            return snapshotEnd
        }

        fun getSnapshotStart(): Int {
            takeSnapshot()
            return snapshotStart
        }

        /**
         * Requires an unlocked registry and a valid record; unchanged values return without a
         * snapshot or a notification.
         */
        fun set(start: Int, end: Int, flags: Int) {
            val t = System.nanoTime()
            checkUnlocked()
            checkValid()
            if (start == getStart() && end == getEnd() && flags == getFlags()) return
            // The snapshot runs before the fields change, so it keeps the earlier bounds: a span
            // at 4..9 moved to 6..9 still reports snapshot start 4 for the rest of this session.
            takeSnapshot()
            val oldFlags = this.flags
            this.start = start
            this.end = end
            this.flags = flags
            // The top byte of the flags holds the priority, so the span must be re-sorted
            if (flags ushr 24 != oldFlags ushr 24) {
                // Compares the new priority with the one the span held before this call.
                spans.removeAllWhere { it === this }
                // Drops the record from every type list; re-adding places it where its new
                // priority belongs.
                removeFromCache(span)
                insertSorted(this, spans)
                addToCaches(this)
            }
            val t2 = System.nanoTime()
            listener?.onSpanChanged(this)
        }

        /**
         * Calling this again on an invalid record does nothing.
         */
        fun invalidate() {
            checkUnlocked()
            if (isInvalid()) return
            dataMap.remove(span.uid)
            spans.removeAllWhere { it === this }
            removeFromCache(span)
            if (span is SingletonSpan) {
                singletonSpans.removeAllWhere { it === span }
            }
            // Must run before invalid is set, because takeSnapshot returns early on an invalid
            // record and getStart would throw; this lets onSpanRemoved read the final snapshot.
            takeSnapshot()
            invalid = true
            val t = System.nanoTime()
            listener?.onSpanRemoved(this)
        }

        // Records the bounds once per unlock so later changes can be compared against them
        fun takeSnapshot() {
            // An invalid record keeps the snapshot it had when it was invalidated.
            if (isInvalid()) return
            if (version != unlockCount) {
                snapshotStart = getStart()
                snapshotEnd = getEnd()
                flagsAtLastSnapshot = getFlags()
                version = unlockCount
            }
        }

        override fun equals(other: Any?): Boolean {
            return this === other
        }
    }

    /**
     * Incremented on each unlock; each record compares it with its own version to decide when to
     * refresh its snapshot.
     */
    private var unlockCount = 0

    /**
     * All records ordered by descending priority; records with equal priority stay in insertion
     * order.
     */
    private val spans = LinkedList<MutableSpanData>()

    private val dataMap = HashMap<Int, MutableSpanData>()

    private val singletonSpans = ArrayList<Span>()

    // One sorted list per span type, used to look up spans of that type quickly
    private val cachesByType = LinkedList<Pair<Class<*>, LinkedList<MutableSpanData>>>().apply {
        // Void matches no span object, so this list stays empty, but
        // getCacheList(Void::class.java) still returns it rather than null.
        add(Pair(Void::class.java, LinkedList()))
        add(Pair(SpanWatcher::class.java, LinkedList()))
        add(Pair(TextWatcher::class.java, LinkedList()))
        add(Pair(InputFilter::class.java, LinkedList()))
        add(Pair(SingletonSpan::class.java, LinkedList()))
        add(Pair(FrameSpan::class.java, LinkedList()))
        add(Pair(PaintSpan::class.java, LinkedList()))
        add(Pair(BlockSpan::class.java, LinkedList()))
        add(Pair(InlineSpan::class.java, LinkedList()))
        add(Pair(CanvasSpan::class.java, LinkedList()))
        add(Pair(TouchEventSpan::class.java, LinkedList()))
        add(Pair(KeyEventSpan::class.java, LinkedList()))
    }

    var locked = true
        private set

    val spanCount get() = dataMap.size

    private var listener: RegistryListener? = null

    private var lockListener: LockListener? = null

    fun getSpanData(span: Span) = dataMap[span.uid]

    fun containsSpan(span: Span) = dataMap.containsKey(span.uid)

    fun removeSpan(span: Span) = getSpanData(span)?.invalidate()

    fun getText() = text

    fun lock() {
        if (locked) throw IllegalStateException("Already locked")
        setLocked(true)
    }

    fun unlock() {
        if (!locked) throw IllegalStateException("Already unlocked")
        setLocked(false)
    }

    fun checkUnlocked() {
        if (locked) throw IllegalStateException("The registry is locked")
    }

    private fun failCorrupted(): Nothing {
        throw RegistryCorruptedException()
    }

    fun setListener(listener: RegistryListener?) {
        this.listener = listener
    }

    fun setLockListener(listener: LockListener?) {
        lockListener = listener
    }

    /**
     * Matching is by exact class, so a class that only extends a cached type gets null even though
     * its spans sit in that type's list.
     */
    fun getCacheList(type: Class<*>): LinkedList<MutableSpanData>? {
        // Returns null when no cached class equals the type, which sends callers back
        // to the full list or a filtered iterator.
        return cachesByType.firstOrNull { it.first == type }?.second
    }

    /**
     * Scans only the lists whose class the span is an instance of, comparing spans by identity.
     */
    private fun removeFromCache(span: Span) {
        cachesByType.forEach { cache ->
            if (cache.first.isInstance(span)) {
                cache.second.removeAllWhere { it.getSpan() === span }
            }
        }
    }

    // Inserts after the last entry whose priority is not lower, dropping invalid entries on the way
    fun insertSorted(data: MutableSpanData, list: MutableList<MutableSpanData>) {
        // Walks back from the tail: with priorities [3, 2, 2, 1], inserting a 2 passes the 1 and
        // stops at the second 2. If no entry has a priority at least as high, the record goes to
        // the head.
        val priority = data.getPriority()
        val it = list.listIterator(list.size)
        while (it.hasPrevious()) {
            val previous = it.previous()
            if (previous.isInvalid()) {
                it.remove()
            } else {
                if (previous.getPriority() >= priority) {
                    // next() steps back over the entry that previous() just returned, so add()
                    // places data after it.
                    it.next()
                    it.add(data)
                    return
                }
            }
        }
        it.add(data)
    }

    /**
     * A span that implements several cached interfaces is inserted into each matching list.
     */
    fun addToCaches(data: MutableSpanData) {
        cachesByType.forEach { cache ->
            if (cache.first.isInstance(data.getSpan())) {
                insertSorted(data, cache.second)
            }
        }
    }

    fun getSpanDataSequence(type: Class<*>): Sequence<MutableSpanData> {
        return getSpanDataIterator(type).asSequence()
    }

    fun getSpanData(start: Int, end: Int, type: Class<*>): Sequence<MutableSpanData> {
        // Any and Span need no type check, since every record matches them.
        val checkType = type !== Any::class.java && type !== Span::class.java
        return getSpanIterator(type).asSequence()
            .filter {
                // Keeps spans that begin inside [start, end), cover start, or share its start or
                // end: for start=5 and end=10, a span 2..5 is dropped, while an empty span 5..5
                // and a span 7..10 are kept.
                val spanStart = it.getStart()
                val spanEnd = it.getEnd()
                (start <= spanStart && end > spanStart) || (spanStart <= start && spanEnd > start) ||
                    spanStart == start ||
                    spanEnd == end
            }
            .filter {
                // Needed because getSpanIterator returns every record when the type has no exact
                // cache entry.
                !checkType || type.isInstance(it.getSpan())
            }
    }

    /**
     * Unlike getSpanDataIterator, the fallback is unfiltered, so callers must check the type
     * themselves.
     */
    fun getSpanIterator(type: Class<*>): Iterator<MutableSpanData> {
        val cache = getCacheList(type)
        if (cache != null) return cache.iterator()
        return spans.iterator()
    }

    fun getSpanDataIterator(type: Class<*>): Iterator<MutableSpanData> {
        // Chooses the whole list for Any or Span, then the exact cache if one exists, and
        // otherwise every record filtered through TypePredicate.
        if (type === Any::class.java || type === Span::class.java) return spans.iterator()
        val cache = getCacheList(type)
        if (cache != null) return cache.iterator()
        return FilteredIterator(spans.iterator(), TypePredicate(type))
    }

    fun <T> getSpans(type: Class<out T>): Sequence<T> {
        return getSpanDataSequence(type).map { it.getSpan() as T }
    }

    /**
     * limit shrinks to each qualifying boundary, giving the smallest span start or end above start
     * and below the original limit. With start=5, limit=20 and a span 8..12, the start 8
     * qualifies, the end 12 then no longer does, and 8 is returned.
     */
    fun getNextSpanTransition(start: Int, limit: Int, type: Class<*>?): Int {
        var limit = limit
        val spanType = type ?: Any::class.java
        getSpanIterator(spanType).forEach {
            var ostart = start + 1
            var obound = limit
            var which = -1
            if (ostart <= it.getStart() && obound > it.getStart()) {
                which = it.getStart()
                obound = it.getStart()
            }
            if (ostart <= it.getEnd() && obound > it.getEnd()) {
                which = it.getEnd()
                obound = it.getEnd()
            }
            if (which != -1 && spanType.isInstance(it.getSpan())) {
                limit = which
            }
        }
        return limit
    }

    /**
     * limit grows to the largest boundary between limit and start: for start=20, limit=5 and a
     * span 8..12, both boundaries qualify, the end 12 wins, and 12 is returned.
     */
    fun getPreviousSpanTransition(start: Int, limit: Int, type: Class<*>?): Int {
        var limit = limit
        val spanType = type ?: Any::class.java
        getSpanIterator(spanType).forEach {
            var ostart = limit + 1
            var obound = start
            var which = -1
            if (ostart <= it.getStart() && obound > it.getStart()) {
                which = it.getStart()
            }
            if (ostart <= it.getEnd() && obound > it.getEnd() && which < it.getEnd()) {
                which = it.getEnd()
            }
            if (which != -1 && spanType.isInstance(it.getSpan())) {
                limit = which
            }
        }
        return limit
    }

    /**
     * Unregistered spans read as flags 0 and bounds -1, the same defaults setSpanBounds compares
     * against.
     */
    fun getSpanFlags(span: Span) = getSpanData(span)?.getFlags() ?: 0

    fun getSpanEnd(span: Span) = getSpanData(span)?.getEnd() ?: -1

    fun getSpanStart(span: Span) = getSpanData(span)?.getStart() ?: -1

    fun setSpanBounds(span: Span, start: Int, end: Int, flags: Int) {
        val spanData = getSpanData(span)
        var objectStart = -1
        var objectEnd = -1
        var objectFlags = 0
        if (spanData != null && !spanData.isInvalid()) {
            objectStart = spanData.getStart()
            objectEnd = spanData.getEnd()
            objectFlags = spanData.getFlags()
        }
        // Because of those defaults, setting an unregistered span to -1, -1, 0 creates nothing.
        if (start == objectStart && end == objectEnd && flags == objectFlags) return
        if (spanData != null) {
            spanData.set(start, end, flags)
        } else {
            // The constructor registers the record itself, so the result need not be kept.
            MutableSpanData(span, start, end, flags)
        }
    }

    private fun setLocked(value: Boolean) {
        // The flag changes in finally, so it flips even if onLocking or onUnlocking throws; the
        // exception then skips onLocked or onUnlocked.
        if (locked == value) return
        try {
            if (value) {
                lockListener?.onLocking()
            } else {
                lockListener?.onUnlocking()
            }
        } finally {
            locked = value
        }
        // unlockCount rises before onUnlocked runs, so snapshots taken from that callback belong
        // to the new session.
        if (value) {
            lockListener?.onLocked()
        } else {
            unlockCount++
            lockListener?.onUnlocked()
        }
    }

    /**
     * Thrown when singletonSpans lists a span that dataMap does not hold.
     */
    class RegistryCorruptedException : RuntimeException("The registry is corrupted")
}
