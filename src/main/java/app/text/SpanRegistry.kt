/*
 * Tracks the spans attached to a SpannedSequence in three ways: by sequence number, by a fixed
 * list of span classes, and by role lists whose listener arrays are built lazily. An edit runs
 * from lock(), which unlocks the registry and starts a new generation, to unlock(), which applies
 * pending changes, prunes removed spans from dirty role lists, locks again and then notifies the
 * engine. The companion keeps each type index ordered by the upper 16 bits of span flags. When the
 * class loads, it checks that no cached type is listed before one of its own subtypes.
 */
package app.text

import app.util.findAndRemove
import text.span.BaseSpan
import text.span.LayoutWatcher
import text.span.LineMarkerSpan
import text.span.MarkerSpan
import text.span.Span
import text.span.SpanChangeListener
import text.span.SpanFlag
import text.span.SpanProvider
import text.span.SpanType
import text.span.StyleMarker
import text.span.TextDirectionSpan
import text.span.TextSource
import text.span.TextStyleSpan
import java.util.LinkedList

class SpanRegistry(@JvmField val source: SpannedSequence) {
    /**
     * Every registered span, in one list; the engine is notified with this whole list under
     * BaseSpan.
     */
    @JvmField val spans = LinkedList<MutableSpan>()
    /**
     * Keyed by BaseSpan.sequence, so obtain() and getSpanInfo() find the wrapper for a given span
     * object.
     */
    @JvmField val spansBySequence = HashMap<Long, MutableSpan>()
    /**
     * Replaced by a new list on every lock(), so it only holds spans from the current edit.
     */
    @JvmField var addedSpans = ArrayList<MutableSpan>()
    @JvmField var changedSpans = ArrayList<MutableSpan>()
    /**
     * While false, unlock() still has to call apply() on changedSpans; discard() sets it back to
     * true without applying anything.
     */
    @JvmField var upToDate = true
    /**
     * Starts true, so the first call on a new registry must be lock().
     */
    @JvmField var locked = true
    val spanSet = HashSet<Span>()

    @JvmField val blockSpans = ArrayList<MutableSpan>()
    @JvmField val inlineSpans = ArrayList<MutableSpan>()
    @JvmField val treeSpans = ArrayList<MutableSpan>()
    @JvmField val pointSpans = ArrayList<MutableSpan>()
    val textSourceSpans = ArrayList<MutableSpan>()

    /**
     * Each cache stays null until its getter builds it, and becomes null again when unlock()
     * actually removes entries from the matching list.
     */
    @JvmField var blockSpansCache: Array<SpanChangeListener>? = null
    @JvmField var inlineSpansCache: Array<SpanProvider>? = null
    @JvmField var treeSpansCache: Array<LayoutWatcher>? = null
    var textSourceArray: Array<TextSource>? = null

    @JvmField var spansChanged = false
    @JvmField var blockSpansDirty = false
    @JvmField var inlineSpansDirty = false
    @JvmField var treeSpansDirty = false
    var textSourceDirty = false

    /**
     * Increases by one each time the registry becomes unlocked, which means once per lock().
     */
    @JvmField var generation = 0

    var engine: SpannableEngine? = null

    var spanTypes: Array<SpanTypeIndex>

    @get:JvmName("spanWatchers")
    val spanWatchers: Array<SpanChangeListener>
        get() {
            var array = blockSpansCache
            // Every block span is cast to SpanChangeListener, so a block span of any other type
            // throws ClassCastException here.
            array = array ?: blockSpans
                .map { it.span as SpanChangeListener }
                .toTypedArray()
            blockSpansCache = array
            return array
        }

    @get:JvmName("layoutWatchers")
    val layoutWatchers: Array<LayoutWatcher>
        get() {
            var array = treeSpansCache
            array = array ?: treeSpans
                .map { it.span as LayoutWatcher }
                .toTypedArray()
            treeSpansCache = array
            return array
        }

    fun obtain(span: BaseSpan, start: Int, end: Int, flags: Int): MutableSpan {
        // An existing wrapper is reused and updated in place; otherwise a new one is built for
        // this registry, and this method does not add it to spansBySequence.
        val spanInfo = spansBySequence[span.sequence]

        if (spanInfo != null) {
            spanInfo.set(start, end, flags)
        } else {
            return MutableSpan(this, span, start, end, flags)
        }
        return spanInfo
    }

    fun applyPending() {
        check(!locked) { "the registry must be unlocked before calling this function" }

        changedSpans.forEach { span ->
            if (!span.removed) {
                // A start of -1 marks a span that has not been placed yet, so it is committed; any
                // other span is set again with its current start, end and flags.
                if (span.start == -1) span.commit()
                else span.set(span.start, span.end, span.flags)
            }
        }
    }

    // Unfiltered spans of the first cached type that covers the given type, or all spans.
    fun cachedIterator(type: Class<*>): Iterator<MutableSpan> {
        // spanTypes follows the cached order, with subtypes first, so the first match is the most
        // specific listed supertype of the given type.
        return spanTypes.find { it.type.isAssignableFrom(type) }?.let { (it.spans as LinkedList<MutableSpan>).iterator() }
            ?: spans.iterator()
    }

    fun iteratorOf(type: Class<*>): Iterator<MutableSpan> {
        // Any and BaseSpan cover every span, so the full list is returned with no filtering.
        val isBaseSpan = type == Any::class.java || type == BaseSpan::class.java
        val list = spans
        if (isBaseSpan) return list.iterator()

        spanTypes.find { it.type.isAssignableFrom(type) }?.let { (it.spans as LinkedList<MutableSpan>).iterator() }?.let { return it }

        // Only reached when no cached type covers the type; the spans are filtered lazily with
        // isInstance as the caller iterates.
        return list.iterator().asSequence().filter { type.isInstance(it.span) }.iterator()
    }

    // Ends an edit: pending changes are applied and the registry is locked again.
    fun unlock() {
        check(!locked) { "Already locked" }
        check(!locked) { "the registry must be unlocked before calling this function" }

        // Pending changes are applied in the order the spans were recorded in changedSpans.
        if (!upToDate) {
            changedSpans.forEach { it.apply() }
            upToDate = true
        }

        // A role list is scanned only when it is marked dirty, and its array is dropped only when
        // a span was actually removed, so the getter rebuilds it on the next read.
        if (blockSpansDirty && removeRemovedSpans(blockSpans)) {
            blockSpansCache = null
        }
        blockSpansDirty = false

        if (inlineSpansDirty && removeRemovedSpans(inlineSpans)) {
            inlineSpansCache = null
        }
        inlineSpansDirty = false

        if (treeSpansDirty && removeRemovedSpans(treeSpans)) {
            treeSpansCache = null
        }
        treeSpansDirty = false

        if (textSourceDirty && removeRemovedSpans(textSourceSpans)) {
            textSourceArray = null
        }
        textSourceDirty = false

        // The registry is locked again before any watcher is notified, so code reached through
        // notifyWatchers sees it locked.
        setLocked(true)

        val changed = ArrayList<SpanTypeIndex>()

        // The flags are collected and cleared before anyone is notified, so a type marked changed
        // while watchers run stays marked until the next unlock().
        for (spanType in spanTypes) {
            if (spanType.changed) {
                spanType.changed = false
                changed.add(spanType)
            }
        }

        if (spansChanged) {
            spansChanged = false
            engine?.notifyWatchers(BaseSpan::class.java, spans)
        }

        for (spanType in changed) {
            engine?.notifyWatchers(spanType.type, spanType.spans as List<MutableSpan>)
        }
    }

    // The span watchers to notify of the changes an edit made.
    fun takeListeners(): Array<SpanChangeListener> = spanWatchers

    // Drops the pending changes of a failed edit; spans added in it are forgotten.
    fun discard() {
        // Pending start, end and flags go back to the committed values, so a later apply() changes
        // nothing.
        changedSpans.forEach {
            it.pendingStart = it.start
            it.pendingEnd = it.end
            it.pendingFlags = it.flags
        }
        // Only the sequence lookup is cleared here; the locked state stays as it is.
        addedSpans.forEach { spansBySequence.remove(it.span.sequence) }
        upToDate = true
    }

    fun getSpanInfo(span: Any?): MutableSpan? {
        // Null, or anything that is not a BaseSpan, throws IllegalArgumentException; a BaseSpan
        // that is not registered returns null.
        val uid = when (span) {
            is BaseSpan -> span.sequence
            else -> throw IllegalArgumentException("the passed $span is not a span")
        }
        return spansBySequence[uid]
    }

    fun setLocked(value: Boolean) {
        // Asking for the state the registry is already in throws IllegalStateException.
        check(locked != value) { "the registry is already " + if (value) "locked" else "unlocked" }

        locked = value
        if (!value) {
            generation += 1
        }
    }

    // Starts an edit (the registry must be locked): a new generation begins.
    fun lock() {
        check(locked) { "Already unlocked" }

        // New lists are created rather than cleared, so references taken during the previous edit
        // keep their contents.
        addedSpans = ArrayList()
        changedSpans = ArrayList()
        setLocked(false)
    }

    /**
     * Passes only while the registry is unlocked.
     */
    fun checkLocked() = check(!locked) { "The registry is locked" }

    init {
        // One index per cached class, in the same order, which is the order find() in the iterator
        // methods relies on.
        spanTypes = cached.map(::SpanTypeIndex).toTypedArray()
    }

    companion object {
        @JvmField
        val cached = listOf<Class<*>>(
            Void::class.java,
            SpanFlag::class.java,
            TextDirectionSpan::class.java,
            Span::class.java,
            StyleMarker::class.java,
            LineMarkerSpan::class.java,
            SpanType::class.java,
            TextStyleSpan::class.java,
            MarkerSpan::class.java,
        )

        init {
            // Each class is compared with every class after it. For example, listing Span before a
            // class that implements Span would make class loading fail.
            cached.forEachIndexed { index, clazz ->
                val newIndex = index + 1

                cached.forEachIndexed inner@{ innerIndex, innerClass ->
                    if (innerIndex < newIndex) return@inner

                    if (clazz.isAssignableFrom(innerClass)) {
                        throw IllegalStateException("${clazz.simpleName} is a super class or a super interface of ${innerClass.simpleName} and must come after it in the cached type list")
                    }
                }
            }
        }

        @JvmStatic
        // Inserts the span right after the last one whose priority bits are at least its own.
        fun insertSorted(
            span: MutableSpan,
            list: LinkedList<MutableSpan>
        ) {
            // The priority is the flags shifted right by 16 without sign. The new span's pending
            // flags are compared against the committed flags of spans already in the list. For
            // example, with priorities [5,3,3,1] a new 3 is placed after the second 3, giving
            // [5,3,3,3,1]. A new 6 matches nothing and goes first.
            val flags = span.pendingFlags.ushr(16)
            list.listIterator(list.size).apply {
                while (hasPrevious()) {
                    if (previous().flags.ushr(16) >= flags) {
                        next()
                        break
                    }
                }

                add(span)
            }
        }

        fun removeRemovedSpans(list: MutableList<MutableSpan>): Boolean {
            var removed = false
            // Going from the end backwards means removeAt never shifts an element that has not
            // been checked yet.
            for (i in list.indices.reversed()) {
                if (list[i].removed) {
                    list.removeAt(i)
                    removed = true
                }
            }
            return removed
        }

        @JvmStatic
        fun onSpanInserted(registry: SpanRegistry, span: MutableSpan) {
            // A span goes into every cached index whose type it is an instance of, so a span
            // matching two cached types is stored in both lists.
            registry.spanTypes
                .forEach {
                    if (it.type.isInstance(span.span)) {
                        insertSorted(span, it.spans as LinkedList<MutableSpan>)
                        it.changed = true
                    }
                }
        }

        @JvmStatic
        fun onSpanRemoved(registry: SpanRegistry, event: InputEvent2) {
            // The wrapped span is compared by identity with event.key, and every matching index is
            // marked changed whether or not an entry was found.
            registry.spanTypes
                .forEach { type ->
                    if (type.type.isInstance(event.key)) {
                        (type.spans as LinkedList<MutableSpan?>).findAndRemove { it?.span === event.key }
                        type.changed = true
                    }
                }
        }
    }
}
