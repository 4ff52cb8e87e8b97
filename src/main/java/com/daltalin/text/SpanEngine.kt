package com.daltalin.text

import android.util.Log
import com.daltalin.text.SpanRegistry.MutableSpanData
import com.daltalin.text.span.InputFilter
import com.daltalin.text.span.Span
import com.daltalin.text.span.SpanWatcher
import com.daltalin.text.span.TextWatcher
import com.daltalin.utils.cloned
import com.daltalin.utils.hasFlags
import com.daltalin.utils.runPending
import com.daltalin.utils.runSafely
import java.util.Comparator
import java.util.LinkedList
import kotlin.jvm.internal.Ref
import unnamed.SpanData

private typealias PendingAction = () -> Unit

class SpanEngine(
    private val text: Spannable,
    private val backend: StringBuilder?
) : SpanRegistry.RegistryListener, SpanRegistry.LockListener {
    companion object {
        private val TAG = SpanEngine::class.java.simpleName
    }

    val length: Int get() = text.length
    val spanCount: Int get() = registry.spanCount
    /**
     * True when no unsafeRun call is active, since every call raises flags and then restores it.
     */
    val hasNoFlags: Boolean get() = !flags.hasFlags()

    /**
     * The span registry.
     */
    private val registry = SpanRegistry(text).also {
        it.registryListener = this
        it.lockListener = this
    }

    private val changedSpans = LinkedHashSet<SpanRegistry.MutableSpanData>()
    private var pendingActions = LinkedList<() -> Unit>()

    override fun toString() = "$TAG(${registry.spanCount})"
    fun getSpanStart(span: Any): Int {
        require(span is Span) { "The passed object is not a span" }
        return registry.getStart(span)
    }
    fun getSpanEnd(span: Any): Int {
        require(span is Span) { "The passed object is not a span" }
        return registry.getEnd(span)
    }
    val isRunning: Boolean get() = lockDepth > 0
    private var disabled = false

    private var flags = 0

    /**
     * The current lock depth of this buffer.
     *
     * If set to a positive value, this indicates nested changes to the text.
     * A zero value indicates the state of the text can be definitely observed, i.e. no text mutations are happening.
     *
     */
    var lockDepth = 0
        set(value) {
            // lockDepth can never go below zero. Any unbalanced decrement throws here.
            require(value >= 0) { "a negative number can't be set" }
            field = value
        }

    fun getSpanFlags(span: Any): Int {
        require(span is Span) { "The passed object is not a span" }
        return registry.getFlags(span)
    }
    fun setSpan(span: Span, start: Int, end: Int, spanFlags: Int) {
        val len = length
        if (start < 0) throw IndexOutOfBoundsException("start $start is negative")
        if (start > len) throw IndexOutOfBoundsException("start $start is greater than the length $len")
        if (end < 0) throw IndexOutOfBoundsException("end $end is negative")
        if (end > len) throw IndexOutOfBoundsException("end $end is greater than the length $len")
        if (start > end) throw IllegalArgumentException("start $start is greater than the end $end")

        var s = start
        var e = end
        var f = spanFlags

        // Validating span flags.
        if (f and 0xF != 0 && span.flags and 0xF != 0 && f and 0xF != span.flags and 0xF) {
            // There are different span types (SPAN_*_* values).
            throw IllegalArgumentException("The passed span already has a type set")
        }

        // The span's own flags are combined with the passed ones, so bits already set on the span
        // are kept.
        f = span.flags or f
        // The passed info flags replace the ones of the span.
        if (spanFlags ushr 24 != 0 && span.flags ushr 24 != 0)
            // The bits from 24 upward are replaced by the passed value only when both the span and
            // the argument carry some there. The lower 24 bits still come from the combined value.
            f = (f and 0xFF_FFFF) or spanFlags
        if (f and 0xF == 0) // No span type set.
            f = if (s == e) f or 4 // Zero-length span.
                else f or 3 // SPAN_EXCLUSIVE_EXCLUSIVE.
        // When nothing is set from bit 24 upward, this fixed default is placed there, so stored
        // flags always have a nonzero top part.
        if (f ushr 24 == 0) f = f or 0xA00_0000.toInt()
        if (f and 0x40 != 0 && f and 0x10 != 0) {
            // Spans can't be strict and merged at the same time.
            throw IllegalArgumentException("SPAN_STRICT and SPAN_MERGE can't be used simultaneously")
        }

        when (f and 0xF) {
            5 -> s = text.paragraphStart(s)
            6 -> s = text.sectionStart(s)
            7 -> s = 0
        }
        // Ends are anchored after starts because the end search is clamped to the already anchored
        // start.
        when (f and 0xF) {
            5 -> e = text.paragraphEnd((e - 1).coerceAtLeast(s))
            6 -> e = text.sectionEnd((e - 1).coerceAtLeast(s))
            7 -> e = length
        }

        when (f and 0xF) {
            1, 2, 4, 5, 6, 7 -> {}
            // A zero-length exclusive-exclusive span removes any existing placement of the span
            // instead of being set.
            3 -> if (s == e) { // If the zero-length span is exclusive-exclusive:
                Log.i(TAG, "Spans of type SPAN_EXCLUSIVE_EXCLUSIVE can't have a zero length")
                removeSpan(span)
                return
            }
            else -> throw IllegalArgumentException("Unknown span type ${f and 0xF}")
        }

        if (f and 0x100 != 0 && s != e) {
            // The span was said to be zero-length, but really isn't.
            Log.i(TAG, "Spans with SPAN_EMPTY set must have a zero length")
            removeSpan(span)
            return
        }
        if (f and 0x200 != 0 && s == e) {
            // The span was said to be nonempty, but really is.
            Log.i(TAG, "Spans with SPAN_NONEMPTY set must not have a zero length")
            removeSpan(span)
            return
        }

        runLocked {
            // A newly added watcher is brought into the ongoing state first.
            if (span is SpanWatcher && !hasSpan(span)) {
                // The lock listener is detached around this unlock/lock pair so that onUnlocking
                // and onLocked are not triggered. That keeps lockDepth and the queued reports
                // unchanged while the new watcher is brought into the ongoing state.
                registry.lockListener = null
                registry.unlock()
                registry.lockListener = this
                span.onSpansChanging(text, textChanging)
                registry.lockListener = null
                registry.lock()
                registry.lockListener = this
            }

            // Strict span or not?
            if (f and 0x40 != 0) setStrictSpan(span, s, e, f)
            else registry.setSpanBounds(span, s, e, f)
        }
    }
    fun getSpanData(span: Any): SpanData {
        require(span is Span) { "The passed object is not a span" }
        return registry.getSpanData(span)
    }
    fun <T : Any> getSpans(start: Int, end: Int, type: Class<T>): List<T> {
        val spans = getSpanDataRange(start, end, type)
        return spans.map {
            @Suppress("UNCHECKED_CAST")
            it.span as T
        }
    }
    fun getNextSpanTransition(start: Int, limit: Int, type: Class<*>): Int {
        checkBounds(limit)
        require(limit >= start) { "The limit $limit can't be less than the start $start" }
        // At the end of the text there is no further transition, so the length is returned without
        // querying the registry.
        return if (start == length) length
        else {
            checkBounds(start + 1)
            registry.getNextSpanTransition(start, limit, type)
        }
    }
    fun getPreviousSpanTransition(start: Int, limit: Int, type: Class<*>): Int {
        checkBounds(limit)
        require(limit <= start) { "The limit $limit can't be greater than the start $start" }
        // At index 0 there is no earlier transition.
        return if (start == 0) 0
        else {
            checkBounds(start - 1)
            registry.getPreviousSpanTransition(start, limit, type)
        }
    }
    fun <T : Any> getSpanDataRange(start: Int, end: Int, type: Class<T>): List<SpanData> {
        if (start < 0) throw IndexOutOfBoundsException("start $start is negative")
        if (start > length) throw IndexOutOfBoundsException("start $start is greater than the length $length")
        if (end < 0) throw IndexOutOfBoundsException("end $end is negative")
        if (end > length) throw IndexOutOfBoundsException("end $end is greater than the length $length")

        return registry.getSpanDataInRange(start, end, type).toList()
    }
    override fun onUnlocking() {
        check(hasNoFlags) { "unsafeRun() must be used when unlocking the registry" }
        // Each onUnlocking raises lockDepth and the matching onLocked lowers it in its finally
        // block, so isRunning stays true while watchers are notified.
        ++lockDepth

        // The ongoing text-change state is saved and cleared while the watchers run, then
        // restored, so the watchers receive the value in effect at unlock time.
        val textChange = textChanging.also { textChanging = false }

        // Notifying SpanWatchers with the registry briefly unlocked.
        registry.lockListener = null
        registry.unlock()
        registry.lockListener = this
        // The watcher list is copied first, because a watcher may add or remove spans during its
        // callback.
        registry.getSpans(SpanWatcher::class.java).toList().forEach { it.onSpansChanging(text, textChange) }
        registry.lockListener = null
        registry.lock()
        registry.lockListener = this

        textChanging = textChange
    }
    override fun onLocked() {
        check(hasNoFlags) { "unsafeRun() must be used when locking the registry" }
        // Changed spans have been queued already by onSpanChanged and onSpanRemoved.
        val reports = changedSpans.asSequence()
            .map { Report(it.span, it.oldStart, it.oldEnd, it.oldFlags, it.start, it.end, it.flags) }
            .filter { it.oldStart != -1 || it.newStart != -1 }
            .sortedWith(Comparator { _, _ -> 0 })
            .toCollection(LinkedList())
        changedSpans.clear()

        val textChange = textChanging.also { textChanging = false }
        val watchers = registry.getSpans(SpanWatcher::class.java).toList()

        try {
            for (report in reports) {
                val span = report.span
                val oldStart = report.oldStart
                val oldEnd = report.oldEnd
                val oldFlags = report.oldFlags
                val newStart = report.newStart
                val newEnd = report.newEnd
                val newFlags = report.newFlags

                when {
                    oldStart == -1 -> { // Adding the span.
                        span.onSpanAdded(text, newStart, newEnd, newFlags, textChange)
                        watchers.forEach {
                            it.onSpanAdded(text, span, newStart, newEnd, newFlags, textChange)
                        }
                    }
                    newStart == -1 -> { // Removing the span.
                        span.onSpanRemoved(text, oldStart, oldEnd, oldFlags, textChange)
                        watchers.forEach {
                            it.onSpanRemoved(text, span, oldStart, oldEnd, oldFlags, textChange)
                        }
                    }
                    else -> { // Updating the span.
                        span.onSpanChanged(text, oldStart, oldEnd, oldFlags, newStart, newEnd, newFlags, textChange)
                        watchers.forEach {
                            it.onSpanChanged(text, span, oldStart, oldEnd, oldFlags, newStart, newEnd, newFlags, textChange)
                        }
                    }
                }
            }

            // onSpansChanged is sent once, after all per-span callbacks.
            watchers.forEach { it.onSpansChanged(text, textChange) }
        } finally {
            --lockDepth
        }
    }

    private var textChanging = false

    /**
     * Adjusts the spans affected by replacing [oldLength] chars at [start] with [newLength] chars.
     *
     * Must be called while a text change is ongoing.
     */
    private fun adjustSpans(start: Int, oldLength: Int, newLength: Int) {
        if (!textChanging) {
            throw IllegalStateException("a text change must be ongoing")
        }

        // Length of the text before this edit.
        val diff = this.length + oldLength - newLength

        // Taking spans that may be affected by this edit.
        val spans = registry.getSpanDataInRange((start - 1).coerceAtLeast(0), diff, Any::class.java)
            .toCollection(LinkedList())
        var newStart = start
        var newEnd = start + newLength

        for (span in spans) {
            if (!span.isInvalid()) {
                adjustSpan(span, start, oldLength, newLength)
                if (!span.isInvalid()) {
                    newStart = minOf(newStart, span.start)
                    newEnd = maxOf(newEnd, span.end)
                }
            }
        }
    }

    private fun adjustSpan(
        span: SpanRegistry.MutableSpanData,
        start: Int,
        oldEnd: Int,
        newEnd: Int
    ) {
        // Values of the current edit.
        val st = start
        val en = start + oldEnd
        val nen = start + newEnd
        // Text length before the edit, used to decide whether the span end counts as inclusive.
        val nLen = text.length + (oldEnd - newEnd)
        val dnen = newEnd - oldEnd

        // Span data: START and END - range; FLAGS.
        var s = span.start
        var e = span.end
        val f = span.flags
        // Span type.
        val adjustStart = f.isStartInclusive()
        val adjustEnd = e.isEndInclusive(f, nLen)
        val anchor = when (f and 0xF) {
            // Anchors are used *only* for paragraph/section spans.
            5 -> SpanAnchor.PARAGRAPH
            6 -> SpanAnchor.SECTION
            else -> null
        }

        if (e < st) { // The span is before the edit.
            if (s == -1 || !isSpanValid(s, e, span.flags)) {
                span.invalidate()
                return
            }
            if (span.flags and 0x40 != 0) {
                setStrictSpan(span.span, s, e, span.flags)
                return
            }
        } else {
            // The order of these branches matters. Spans fully inside the edit and spans enclosing
            // it are handled before the one-sided overlaps.
            when {
                s > en -> { // The span is after the edit.
                    s += dnen
                    e += dnen
                }
                s in st..en && e in st..en -> { // The span lies within the edit.
                    if (!adjustStart && !adjustEnd) {
                        span.invalidate()
                        return
                    }
                    // An inclusive start sticks to the edit start, otherwise it is pushed past the
                    // inserted text. The end works the other way round.
                    s = if (adjustStart) st else nen
                    e = if (adjustEnd) nen else st
                }
                s < st && e > en -> { // The edit lies within the span.
                    e += dnen
                }
                s in st..en -> { // The edit covers the start of the span.
                    s = if (adjustStart) st else nen
                    e += dnen
                }
                e in st..en -> { // The edit covers the end of the span.
                    e = if (adjustEnd) nen else st
                }
            }

            when (anchor) {
                SpanAnchor.PARAGRAPH -> {
                    s = text.paragraphStart(s)
                    e = text.paragraphEnd((e - 1).coerceAtLeast(s))
                }
                SpanAnchor.SECTION -> {
                    s = text.sectionStart(s)
                    e = text.sectionEnd((e - 1).coerceAtLeast(s))
                }
                else -> {}
            }

            // Removing spans that collapsed to zero length.
            if (!adjustStart && !adjustEnd && s == e) {
                span.invalidate()
                return
            }

            if (s == -1 || !isSpanValid(s, e, span.flags)) {
                span.invalidate()
                return
            }
            // Strict spans are re-split over their new range instead of being updated in place.
            if (span.flags and 0x40 != 0) {
                setStrictSpan(span.span, s, e, span.flags)
                return
            }
        }

        span.update(s, e, span.flags)
    }

    /**
     * Applies the passed [span] to a given region of the buffer by creating new instances
     * of [span] and setting them to separate paragraphs or sections.
     *
     * @param span Span to apply.
     * @param start New span start.
     * @param end New span end.
     * @param flags Configuration of the new span.
     */
    private fun setStrictSpan(span: Span, start: Int, end: Int, flags: Int) {
        var firstCall = true
        lateinit var last: Span

        /**
         * Helper function for setting [span], or a clone of the last set one, to a single range.
         */
        val apply = block@ { s: Int, e: Int ->
            // Zero-length pieces are skipped inside a non-empty range of a non-empty text.
            if (s == e && start < end && text.length > 0) {
                return@block
            }
            // The first piece reuses the passed span and every later piece is a clone of the
            // previous one. If a clone can't be made, no further pieces are set.
            val next = if (firstCall) span
                else (last as? Cloneable)?.cloned() as Span? ?: return@block

            registry.setSpanBounds(next, s, e, flags)
            firstCall = false
            last = next
        }

        when (flags and 0xF) {
            5 -> { // Paragraphs.
                text.checkRange(start, end)

                var lastBegin = start
                var endA = text.paragraphEnd(lastBegin)

                // This checks whether the range goes past its first paragraph. If it doesn't, a
                // single piece from start to end is applied.
                if (lastBegin != end && endA <= end) {
                    while (true) {
                        val begin = lastBegin
                        lastBegin = endA
                        apply(begin, lastBegin)
                        endA = text.paragraphEnd(lastBegin)

                        // The next paragraph runs past [end].
                        if (lastBegin + 1 <= end && endA > end) break

                        if (lastBegin == end) {
                            // Only an empty paragraph at the end of the text gets a span of its own.
                            if (text.paragraphStart(endA) != lastBegin || lastBegin != endA || endA != text.length) {
                                return
                            }
                            break
                        }
                    }
                }

                // This applies the last piece, from the last paragraph boundary to end.
                apply(lastBegin, end)
            }
            6 -> { // Sections.
                text.checkRange(start, end)

                var lastBegin = start
                var endS = text.sectionEnd(lastBegin)

                if (lastBegin != end && endS <= end) {
                    while (true) {
                        val begin = lastBegin
                        lastBegin = endS
                        apply(begin, lastBegin)
                        endS = text.sectionEnd(lastBegin)

                        // The next section runs past [end].
                        if (lastBegin + 1 <= end && endS > end) break

                        if (lastBegin == end) {
                            // Only an empty section at the end of the text gets a span of its own.
                            if (text.sectionStart(endS) != lastBegin || lastBegin != endS || endS != text.length) {
                                return
                            }
                            break
                        }
                    }
                }

                apply(lastBegin, end)
            }
            else -> apply(start, end)
        }
    }

    /**
     * Removes a previously set span.
     *
     * @param span Span to remove.
     */
    fun removeSpan(span: Span) = runLocked {
        registry.removeSpan(span)
    }

    /**
     * Returns the first span of [type] in the given range.
     *
     * @param start Start index.
     * @param end End index.
     * @param type The [Class] of the interested span type.
     * @return a span instance or null.
     */
    fun <T : Any> getFirstSpan(start: Int, end: Int, type: Class<T>): T? {
        if (start < 0) throw IndexOutOfBoundsException("start $start is negative")
        if (start > length) throw IndexOutOfBoundsException("start $start is greater than the length $length")
        if (end < 0) throw IndexOutOfBoundsException("end $end is negative")
        if (end > length) throw IndexOutOfBoundsException("end $end is greater than the length $length")

        val first = registry.getSpanDataInRange(start, end, type).firstOrNull()

        @Suppress("UNCHECKED_CAST")
        return first?.span as T?
    }

    fun iterateSpans(type: Class<*>): Iterator<SpanData> =
        registry.getSpanDataIterator(type)
    fun hasSpan(span: Any): Boolean {
        require(span is Span) { "The passed object is not a span" }
        return registry.containsSpan(span)
    }

    fun checkBounds(index: Int) {
        val len = length // capture
        // An index equal to the length is allowed, since it marks the end of the text.
        if (index !in 0..len) throw IndexOutOfBoundsException("$index out of bounds 0..$length")
    }

    /**
     * Replaces text from positions [start] to [end] with characters in range [startIdx]/[endIdx] in the [source].
     */
    fun replace(start: Int, end: Int, source: CharSequence, startIdx: Int, endIdx: Int) {
        // region Verifying arguments.
        if (start < 0) throw IndexOutOfBoundsException("st $start is negative")
        if (start > length) throw IndexOutOfBoundsException("st $start is greater than the length $length")
        if (end < 0) throw IndexOutOfBoundsException("en $end is negative")
        if (end > length) throw IndexOutOfBoundsException("en $end is greater than the length $length")
        // endregion

        check(backend != null) { "no backend was supplied to the engine" }
        check(!isRunning) { "making modifications to this text is illegal" }

        // The watchers are queried again at each stage, since earlier callbacks may have added or
        // removed TextWatcher spans.
        val textWatchers = { registry.getSpans(TextWatcher::class.java).toList() }

        unsafeRun {
            ++lockDepth
            try {
                var replacement: CharSequence = source
                var replacementStart: Int = startIdx
                var replacementEnd: Int = endIdx

                // region Filtering changes.
                val filters = getSpans(start, end, InputFilter::class.java)
                // Filters are applied in order, and each one sees the replacement produced by the
                // previous one. A null result leaves the replacement unchanged.
                filters.forEach { filter ->
                    val filterResult = filter.filter(replacement, replacementStart, replacementEnd, text, start, end)
                    if (filterResult != null) {
                        // Changing variables.
                        replacementStart = 0
                        replacementEnd = filterResult.length
                        replacement = filterResult
                    }
                }
                // endregion

                val oldLength = end - start
                val replacementLength = replacementEnd - replacementStart

                textWatchers().forEach {
                    it.beforeTextChanged(text, start, oldLength, replacementLength)
                }

                // Copying the SpanWatchers of the replacement first.
                val spanFragment = replacement as? Spanned
                // SpanWatchers of the replacement are copied before the registry is locked, so
                // they are registered in time to receive the span reports of this edit.
                if (spanFragment != null) {
                    spanFragment.copySpans(
                        replacementStart,
                        replacementEnd,
                        SpanWatcher::class.java,
                        text,
                        start
                    ) { _, _, _, _, _ -> }
                }

                // adjustSpans requires textChanging. The lock makes the text change and the span
                // adjustment reach watchers as one batch of reports when unlocked.
                textChanging = true
                registry.lock()
                backend.replace(start, end, replacement.extractString(replacementStart, replacementEnd))
                adjustSpans(start, oldLength, replacementLength)

                // Copying the spans of the replacement.
                if (spanFragment != null) {
                    spanFragment.copySpans(replacementStart, replacementEnd, Span::class.java, text, start) { _, _, _, _, _ -> }
                }

                registry.unlock()

                textWatchers().forEach {
                    it.onTextChanged(text, start, oldLength, replacementLength)
                }
            } finally {
                // Reset depth.
                --lockDepth
            }
        }

        // afterTextChanged runs outside unsafeRun, after pending actions have run. It requires the
        // text to be an Editable.
        textWatchers().forEach {
            it.afterTextChanged(text as Editable)
        }
    }

    override fun onSpanChanged(data: SpanRegistry.MutableSpanData) {
        changedSpans.add(data)
    }

    fun safeRun(block: () -> Unit) {
        runSafely(::flags, pendingActions, block)
    }

    fun copy(text: Spanned) {
        // Copying is only allowed into an engine that holds no spans and whose text equals the
        // source text.
        if (spanCount != 0) throw IllegalStateException("the engine is not empty")
        else if (this.text.toString() != text.toString()) {
            // The text difference is illegal, this is not how spans are copied.
            throw IllegalStateException("the texts don't match")
        }

        // Merged and strict spans aren't processed while copying.
        setDisabled(true)
        runLocked { text.copySpans(0, text.length, Span::class.java, this.text, 0) { _, _, _, _, _ -> } }
        setDisabled(false)
    }

    /**
     * Span listener.
     */
    override fun onSpanRemoved(data: SpanRegistry.MutableSpanData) {
        changedSpans.add(data)
    }

    override fun onUnlocked() {
        if (!disabled) {
            // Not calling process while processing spans is disabled.
            changedSpans.toList().forEach {
                process(it)
            }
        }
    }

    fun setDisabled(value: Boolean) {
        // Setting the same value twice throws, so calls to this method must come in true/false
        // pairs.
        if (disabled != value) disabled = value
        else throw IllegalArgumentException(if (value) "already disabled" else "already enabled")
    }

    /**
     * Processes a span that has the merge (0x10) or the 0x20 flag set against the other
     * spans of the same class, then places it at its anchored bounds.
     *
     * Nothing is done for an invalidated span or a span without these flags.
     *
     * @param element The span data that must be processed.
     * @param start Custom start position. Defaults to the current start.
     * @param end Custom end position. Defaults to the current end.
     * @param spanFlags Custom flags. Defaults to the current flags.
     */
    fun process(
        element: SpanRegistry.MutableSpanData,
        start: Int = -1, end: Int = -1,
        spanFlags: Int = 0
    ) {
        // Calling process while processing is disabled throws. An invalidated span is silently
        // skipped.
        if (disabled) throw IllegalStateException("process() can't be called while processing is disabled")
        else if (element.isInvalid()) return
        if (
            element.flags and 0x10 == 0
            && element.flags and 0x20 == 0
        ) return

        // Collecting previous data.
        val data = element
        val oStart = if (start == -1) data.start else start
        val oEnd = if (end == -1) data.end else end
        val flags = if (spanFlags != 0) spanFlags else data.flags

        var s = oStart
        var e = oEnd
        var f = flags

        // Span scheduler.
        val scheduledA = LinkedList<() -> Unit>()
        val scheduledB = LinkedList<() -> Unit>()

        // Schedules moving another span to a new range.
        val scheduleUpdate = { other: SpanRegistry.MutableSpanData, newStart: Int, newEnd: Int ->
            scheduledA.add { other.update(newStart, newEnd, other.flags) }
        }
        // Schedules the removal of another span.
        val scheduleRemoval = { other: SpanRegistry.MutableSpanData ->
            scheduledA.add { other.invalidate() }
        }
        // Schedules another span to be processed once this one is done.
        val scheduleProcess = { other: SpanRegistry.MutableSpanData ->
            scheduledB.add { process(other) }
        }
        // Merges a touching or overlapping span into this one.
        val merge = { other: SpanRegistry.MutableSpanData ->
            if (f and 0x10 != 0 && !data.isInvalid() && other.start <= e && other.end >= s) {
                // Merging widens the target to cover the other span. Spans that only touch also
                // merge, because both comparisons include equality.
                s = minOf(s, other.start)
                e = maxOf(e, other.end)
                scheduleRemoval(other)
            }
        }
        // Makes an overlapping span give way to this one.
        val split = { other: SpanRegistry.MutableSpanData ->
            if (f and 0x20 != 0 && other.start < e && other.end > s) {
                // A span that overlaps on one side is trimmed to the part outside the target. A
                // span lying fully inside the target is removed.
                when {
                    other.start < s -> scheduleUpdate(other, other.start, s)
                    other.end > e -> scheduleUpdate(other, e, other.end)
                    else -> scheduleRemoval(other)
                }
                scheduleProcess(other)
            }
        }

        // Checking for intersections with other instances of the span class.
        for (other in registry.getSpanDataIterator(Any::class.java)) {
            if (data !== other && data.span.javaClass == other.span.javaClass) {
                merge(other)
                split(other)
                if (!isSpanValid(other.start, other.end, other.flags)) {
                    scheduleRemoval(other)
                }
            }
        }

        // Executing previous callbacks.
        scheduledA.forEach { it() }

        // Checking target consistency.
        if (!data.isInvalid() && isSpanValid(s, e, f)) {
            when (f and 0xF) {
                5 -> s = text.paragraphStart(s)
                6 -> s = text.sectionStart(s)
                7 -> s = 0
            }
            when (f and 0xF) {
                5 -> e = text.paragraphEnd((e - 1).coerceAtLeast(s))
                6 -> e = text.sectionEnd((e - 1).coerceAtLeast(s))
                7 -> e = length
            }

            // If anchoring moved the bounds, processing repeats with the anchored range. It ends
            // once anchoring no longer changes them.
            if (oStart != s || oEnd != e) {
                // The anchored bounds differ, processing again with them.
                process(data, s, e, f)
                return
            }

            // Updating the target.
            data.update(s, e, f)
        } else {
            data.invalidate()
        }

        // Executing rest of the callbacks.
        scheduledB.forEach { it() }
    }

    /**
     * Runs [block] through [unsafeRun], with the registry locked and unlocked afterwards.
     */
    private fun runLocked(block: () -> Unit) {
        unsafeRun {
            try {
                // Every block runs with the registry locked, so the changes it makes are reported
                // as one batch.
                registry.lock()
                block()
            } catch (t: Throwable) {
                // If unlocking fails here, that error is swallowed so the block's own exception is
                // the one that gets rethrown.
                try {
                    if (!registry.isLocked) registry.unlock()
                } catch (ignored: Throwable) {
                }
                throw t
            }
            if (!registry.isLocked) registry.unlock()
        }
    }

    /**
     * Runs [block] while raising [flags] by 2 and runs the pending actions once they are back to zero.
     */
    private inline fun unsafeRun(block: () -> Unit) {
        val counter = ::flags
        val queue = pendingActions
        // flags rises by 2 for each nested call. Pending actions run only when the outermost call
        // brings it back to zero.
        counter.set(counter.get() + 2)
        try {
            block()
        } catch (t: Throwable) {
            counter.set(counter.get() - 2)
            if (counter.get() == 0) {
                // Errors from pending actions are ignored on this path so the original exception
                // is not masked.
                try {
                    runPending(counter, queue)
                } catch (ignored: Throwable) {
                }
            }
            throw t
        }
        counter.set(counter.get() - 2)
        if (counter.get() == 0) {
            runPending(counter, queue)
        }
    }

    /**
     * Checks whether the span range conforms to the configuration.
     *
     * @return true if the span can be applied or false otherwise.
     */
    private fun isSpanValid(start: Int, end: Int, spanFlags: Int): Boolean {
        // Zero-length spans can't be exclusive-exclusive or nonempty.
        if (
            start == end && ( spanFlags and 0xF == 3 || spanFlags and 0x200 != 0)
        ) return false

        return start == end || spanFlags and 0x100 == 0
    }

    /**
     * A change report of a span.
     *
     * See [SpanEngine.onLocked].
     *
     * @param span Target span.
     * @param oldStart Old span start.
     * @param oldEnd Old span end.
     * @param oldFlags Old span flags.
     * @param newStart New span start.
     * @param newEnd New span end.
     * @param newFlags New span flags.
     */
    private data class Report(
        val span: Span,
        val oldStart: Int,
        val oldEnd: Int,
        val oldFlags: Int,
        val newStart: Int,
        val newEnd: Int,
        val newFlags: Int
    )

    // Orders reports as removed spans first, then moved spans, then newly added spans.
    private class ReportComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            val report1 = o1 as Report
            val report2 = o2 as Report
            // Ranks are 0 for removed (newStart == -1), 1 for moved (both sides set) and 2 for
            // added (oldStart == -1). compareValues sorts them ascending, and reports with the
            // same rank compare as equal.
            return compareValues(
                if (report1.newStart == -1) 0 else if (report1.oldStart != -1) 1 else 2,
                if (report2.newStart == -1) 0 else if (report2.oldStart != -1) 1 else 2
            )
        }
    }

    /**
     * Collects updates into a shared list so they run after iteration over the spans ends, not
     * while the spans are being walked.
     */
    private class UpdateCollector(private val pendingModifications: LinkedList<PendingAction>) :
        (MutableSpanData, Int, Int, Int) -> Unit {
        override fun invoke(data: MutableSpanData, start: Int, end: Int, flags: Int) {
            pendingModifications.add(UpdateAction(data, start, end, flags))
        }
    }

    private class UpdateAction(private val span: MutableSpanData, private val start: Int, private val end: Int, private val flags: Int) :
        PendingAction {
        override fun invoke() {
            // Updates are queued and run later, so a span invalidated in the meantime is skipped
            // rather than revived with stale bounds.
            if (!span.isInvalid) {
                span.update(start, end, flags)
            }
        }
    }

    private class InvalidateCollector(private val pendingModifications: LinkedList<PendingAction>) :
        (MutableSpanData) -> Unit {
        override fun invoke(data: MutableSpanData) {
            pendingModifications.add(InvalidateAction(data))
        }
    }

    private class InvalidateAction(private val span: MutableSpanData) : PendingAction {
        override fun invoke() {
            span.invalidate()
        }
    }

    private class ProcessingCollector(
        private val engine: SpanEngine,
        private val pendingProcessing: LinkedList<PendingAction>
    ) : (MutableSpanData) -> Unit {
        override fun invoke(span: MutableSpanData) {
            pendingProcessing.add(ProcessingAction(engine, span))
        }
    }

    private class ProcessingAction(private val engine: SpanEngine, private val span: MutableSpanData) : PendingAction {
        override fun invoke() {
            // The span may have been invalidated after it was queued; invalid spans are never
            // passed to process.
            if (!this.span.isInvalid) {
                engine.process(span)
            }
        }
    }

    // Merges an overlapping or adjacent equal span of the same class into the current one,
    // keeping whichever of the two started first (or was created first) and removing the other.
    private class MergeCandidate(
        private val span: Ref.ObjectRef<MutableSpanData>,
        private val spanFlags: Ref.IntRef,
        private val spanStart: Ref.IntRef,
        private val spanEnd: Ref.IntRef,
        private val remove: (MutableSpanData) -> Unit
    ) : (MutableSpanData) -> Unit {
        override fun invoke(data: MutableSpanData) {
            if (span.element !== data) {
                // Merging only happens when both spans are still valid and both carry flag bit 16;
                // if either lacks it, the pair is left as is.
                if (span.element!!.isInvalid || data.isInvalid || (spanFlags.element and 16) == 0 || (data.flags and 16) == 0) {
                    return
                }
                val start = spanStart.element
                val end = spanEnd.element
                // Overlap test that also accepts shared start or end points and touching ends. For
                // example, [0,5) and [5,9) qualify because end == data.start.
                if ((data.start <= start && data.end > start) || (start <= data.start && end > data.start) || start == data.start || end == data.end || end == data.start || data.end == start) {
                    // Spans are merged only if they are equal and of exactly the same runtime
                    // class, so equal spans of a subclass stay apart.
                    if (span.element!!.span == data.span && span.element!!.span.javaClass == data.span.javaClass) {
                        spanStart.element = Math.min(spanStart.element, data.start)
                        spanEnd.element = Math.max(spanEnd.element, data.end)
                        spanFlags.element = mergeSpanFlags(spanFlags.element, data.flags)
                        // The position recorded in the snapshot is preferred over the current
                        // start when it is set (not -1), so the tie-break uses where each span
                        // began before the pending edits.
                        val start2 = if (data.snapshotStart != -1) data.snapshotStart else data.start
                        val start3 = if (span.element!!.snapshotStart != -1) span.element!!.snapshotStart else span.element!!.start
                        // If the starts are equal, the span with the earlier creationTime
                        // survives. The survivor takes over the merged bounds already stored in
                        // spanStart and spanEnd.
                        if (start2 < start3 || (start2 == start3 && data.creationTime < span.element!!.creationTime)) {
                            remove(span.element!!)
                            span.element = data
                        } else {
                            remove(data)
                        }
                    }
                }
            }
        }
    }

    private class ExcludeUpdateAction1(
        private val clone: Span,
        private val start: Int,
        private val end: Int,
        private val engine: SpanEngine,
        private val endRef: Ref.IntRef,
        private val startRef: Ref.IntRef,
        private val st: Int,
        private val en: Int,
        private val other: MutableSpanData,
        private val flags: Int
    ) : PendingAction {
        override fun invoke() {
            // Only clone, start, end and flags are used here; the other captured values are held
            // but never read.
            engine.registry.setSpanBounds(clone, start, end, flags)
        }
    }

    private class ExcludeUpdateAction2(
        private val clone: Span,
        private val start: Int,
        private val end: Int,
        private val engine: SpanEngine,
        private val endRef: Ref.IntRef,
        private val startRef: Ref.IntRef,
        private val st: Int,
        private val en: Int,
        private val other: MutableSpanData,
        private val flags: Int
    ) : PendingAction {
        override fun invoke() {
            engine.registry.setSpanBounds(clone, start, end, flags)
        }
    }

    private class ExcludeUpdateAction3(
        private val clone: Span,
        private val start: Int,
        private val end: Int,
        private val engine: SpanEngine,
        private val endRef: Ref.IntRef,
        private val startRef: Ref.IntRef,
        private val st: Int,
        private val en: Int,
        private val other: MutableSpanData,
        private val flags: Int
    ) : PendingAction {
        override fun invoke() {
            engine.registry.setSpanBounds(clone, start, end, flags)
        }
    }

    private object ReportMapper : (MutableSpanData) -> Report {
        override fun invoke(data: MutableSpanData): Report {
            // An invalidated span is reported with its snapshot as the old state and -1/-1/0 as
            // the new state, which ranks it as removed.
            return if (data.isInvalid) {
                Report(data.span, data.snapshotStart, data.snapshotEnd, data.snapshotFlags, -1, -1, 0)
            } else if (data.snapshotStart == -1) {
                Report(data.span, -1, -1, 0, data.start, data.end, data.flags)
            } else {
                Report(data.span, data.snapshotStart, data.snapshotEnd, data.snapshotFlags, data.start, data.end, data.flags)
            }
        }
    }

    private object ReportFilter : (Report) -> Boolean {
        /**
         * Reports whose old and new start, end and flags are all equal are dropped, so only real
         * changes remain.
         */
        override fun invoke(report: Report): Boolean =
            report.oldStart != report.newStart || report.oldEnd != report.newEnd || report.oldFlags != report.newFlags
    }

    private class CopySpanAction(private val engine: SpanEngine) : (Span, Int, Int, Int) -> Unit {
        override fun invoke(span: Span, start: Int, end: Int, flags: Int) {
            engine.registry.setSpanBounds(span, start, end, flags)
        }
    }

    private class CopyTextAction(private val engine: SpanEngine, private val text: Spanned) : PendingAction {
        override fun invoke() {
            // Every Span over the whole length of text is copied into engine.text at offset 0, and
            // each copy's bounds and flags are registered through CopySpanAction.
            text.copySpansWith(0, text.length, Span::class.java, engine.text, 0, CopySpanAction(engine))
        }
    }

    private class ExcludeUpdateAction4(
        private val clone: Span,
        private val start: Int,
        private val end: Int,
        private val engine: SpanEngine,
        private val endRef: Ref.IntRef,
        private val startRef: Ref.IntRef,
        private val st: Int,
        private val en: Int,
        private val other: MutableSpanData,
        private val flags: Int
    ) : PendingAction {
        override fun invoke() {
            engine.registry.setSpanBounds(clone, start, end, flags)
        }
    }
}
