/*
 * Keeps a mutable character sequence whose characters, spans and listeners all live in one
 * SpannableEngine, so nearly every query here is a direct delegation to that buffer. Edits go
 * through replaceRange, which insertText, deleteRange and replace all call. It checks the range,
 * lets TextSource spans substitute the inserted text, notifies layout watchers, shifts and copies
 * spans, replaces the characters, then dispatches span changes and notifies the watchers again.
 * modifyText runs a block against the buffer text, either directly inside a batch or as a guarded
 * batch followed by dispatch. The buffer's limit, inBatch and reporting fields are shared state
 * that make these paths reject edits started from inside one another.
 */
package app.text

import app.spans.SpanUtils
import text.span.BaseSpan
import text.span.LayoutWatcher
import text.span.TextSource

/**
 * A mutable [SpannedSequence] whose characters and spans are kept by a [SpannableEngine].
 */
class EditableText(text: CharSequence) :
    SpannedSequence,
    CharSequence,
    MutableSpannedText {
    /**
     * The engine gets a back reference to this object and only the plain characters; spans are
     * added afterwards in init.
     */
    @JvmField val buffer: SpannableEngine = SpannableEngine(this, text.toString())

    init {
        if (text is SpannedSequence) {
            // Spans of a spanned source are carried over only here, so a plain CharSequence
            // produces text with no spans.
            buffer.replaceContent(text)
        }
    }

    constructor() : this("")

    /**
     * This returns the last span of the type over the whole text, or null when there is none.
     */
    override fun getLastSpan(type: Class<*>): Any? = getLastSpanBefore(length, type)

    override fun getAllSpans(type: Class<*>): Sequence<*> = getSpans(0, length, type)

    override fun nextSpanBoundary(start: Int, limit: Int): Int = buffer.nextSpanTransition(start, limit)

    override fun get(index: Int): Char = buffer.charAt(index)

    override fun countRange(start: Int, limit: Int): Int = buffer.previousSpanTransition(start, limit)

    override fun removeSpan(span: BaseSpan) {
        buffer.removeSpan(span)
    }

    /**
     * Only another SpannedSequence can be equal, and SpanUtils.equalSpans decides; any other type,
     * or null, gives false.
     */
    override fun equals(other: Any?) = (other as? SpannedSequence)?.let {
        SpanUtils.equalSpans(this, it)
    } ?: false

    override fun setSpan(span: BaseSpan, start: Int, end: Int, flags: Int) {
        buffer.setSpan(span, start, end, flags)
    }

    override fun getSpanRuns(type: Class<*>): Sequence<*> = getSpanRunsInRange(0, length, type)

    override fun getSpanEnd(span: Any): Int = buffer.getSpanEnd(span)

    override fun getSpanStart(span: Any): Int = buffer.getSpanStart(span)

    override fun getSpanRunsInRange(start: Int, end: Int, type: Class<*>): sequences.MappedSequence = buffer.getSpans(start, end, type)

    /**
     * The block is queued on the buffer rather than run here.
     */
    override fun batchEdit(block: Function0<Any?>) {
        buffer.enqueueOperation(block)
    }

    override fun hashCode() = buffer.hashCode()

    override fun getSpans(start: Int, end: Int, type: Class<*>): sequences.MappedSequence = buffer.getSpanSequence(start, end, type)

    /**
     * Takes the last element of the spans found from 0 to end, so with no matching span the result
     * is null.
     */
    override fun getLastSpanBefore(end: Int, type: Class<*>): Any? = buffer.getSpanSequence(0, end, type).lastOrNull()

    override fun containsSpan(span: Any): Boolean = buffer.hasSpan(span)

    /**
     * Runs the block through unsafeRun without touching limit or inBatch, unlike modifyText.
     */
    override fun editNested(block: Function0<Any?>): Any? = buffer.unsafeRun(block)

    override val length: Int
        get() = buffer.length()

    override fun getSpanRange(span: Any): SpanView? = buffer.getSpanInfo(span)

    override fun setSpanWholeText(span: BaseSpan, flags: Int) {
        setSpan(span, 0, length, flags)
    }

    override fun modifyText(block: functions.Function1): Any? {
        val text = buffer.text
        // This check comes before the inBatch shortcut, so even a call nested in a batch fails
        // while changes are being reported.
        check(!buffer.reporting) { "the text can't be modified from this callback" }

        // Allows the spans to be modified during an update
        if (buffer.inBatch) return block(text)

        val registry = buffer.engine
        check(registry.locked) { "the registry must be locked before this function is called" }

        return buffer.unsafeRun {
            registry.lock()
            try {
                buffer.inBatch = true
                // Raising limit makes the check in replaceRange fail, so the block cannot call
                // replaceRange.
                buffer.limit++
                try {
                    block(text)
                } finally {
                    buffer.limit--
                    buffer.inBatch = false
                }
            } finally {
                // Runs in the finally block, so the edit is finished and changes are drained even
                // when the block throws.
                buffer.finishEdit(text, false)
                // Listeners are taken only when drained changes exist; otherwise dispatch gets an
                // empty array.
                val hasSpans = buffer.drainChanges()
                val listeners = try {
                    if (hasSpans.isNotEmpty()) {
                        buffer.prepareDispatch(false)
                        registry.takeListeners()
                    } else emptyArray()
                } catch (e: Throwable) {
                    // On failure the registry discards its pending state before rethrowing, and
                    // the unlock below still runs.
                    registry.discard()
                    throw e
                } finally {
                    registry.unlock()
                }

                // The lock state is read again after the unlock above, and dispatch holds the lock
                // only if it is still locked.
                val isLocked = registry.locked
                try {
                    if (isLocked) registry.lock()
                    buffer.dispatchChanges(listeners, hasSpans, false)
                } finally {
                    if (isLocked) registry.unlock()
                }
            }
        }
    }

    override fun getTextRange(start: Int, end: Int): String = buffer.substring(start, end)

    fun deleteRange(st: Int, en: Int) {
        replaceRange(st, en, "", 0, 0)
    }

    fun insertText(at: Int, text: String) {
        replaceRange(at, at, text, 0, text.length)
    }

    fun replaceRange(st: Int, en: Int, source: CharSequence, start: Int, end: Int) {
        val registry = buffer.engine

        // Checking for invalid ranges
        if (st < 0)
            // Each bound is checked against the current length; for a length of 5, st = 6 throws
            // here.
            throw IndexOutOfBoundsException("st $st is negative")
        if (st > buffer.length())
            throw IndexOutOfBoundsException("st $st is greater than the length ${buffer.length()}")
        if (en < 0)
            throw IndexOutOfBoundsException("en $en is negative")
        if (en > buffer.length())
            throw IndexOutOfBoundsException("en $en is greater than the length ${buffer.length()}")

        // Without a mutable backing text, every replace fails at once.
        val mutableText = buffer.mutableText ?: error("the text can't be modified")

        // Rejects calls made while modifyText's block runs or another replaceRange is still in
        // progress (limit above 0), and calls made during reporting.
        check(buffer.limit <= 0 && !buffer.reporting) { "the text can't be modified from this callback" }
        val textValue = buffer.text as EditableText

        buffer.unsafeRun {
            // Decremented in the finally at the end, so an exception cannot leave the text stuck
            // in the no-edit state.
            buffer.limit++
            try {
                // The filters are the registered spans that supply text (TextSource), taken anew
                // for each edit because the registry never resets this array.
                registry.textSourceArray = registry.spans.mapNotNull { it.span as? TextSource }.toTypedArray()
                // A filter that supplies its own text replaces the inserted text
                var text = source
                var textStart = start
                var textEnd = end
                // Each filter with non-null text overrides the previous choice, so the last one
                // wins. With source "abc", start 1 and end 3, a filter text "xy" makes the range
                // 0..2. That can also turn a delete into an insert.
                for (filter in registry.textSourceArray!!) {
                    val filtered = filter.text
                    if (filtered != null) {
                        textEnd = filtered.length
                        text = filtered
                        textStart = 0
                    }
                }

                // For st = 2 and en = 5, oldSize is 3; with the filtered range 0..2, newSize is 2.
                val oldSize = en - st
                val newSize = textEnd - textStart

                // Watchers hear about the removal before any span or character changes.
                registry.layoutWatchers.forEach {
                    it.onTextRemoved(textValue, st, oldSize, newSize)
                }

                if (text is SpannedSequence) {
                    // For each LayoutWatcher span in the source range, the callback passes on the
                    // same onTextRemoved notice.
                    SpanUtils.copySpans(text, textStart, textEnd, LayoutWatcher::class.java, textValue, st) { watcher, _, _, _ ->
                        watcher.onTextRemoved(textValue, st, oldSize, newSize)
                    }
                }

                val isLocked = registry.locked
                val listeners = try {
                    if (isLocked) registry.lock()
                    try {
                        // Continuing the example, endIndex = 2 + 2 - 0 = 4.
                        val endIndex = st + textEnd - textStart
                        val results = ReplacedCharSequence(mutableText, en, st, textEnd, textStart, endIndex, text)

                        // Existing spans are shifted by the old and new sizes before the source's
                        // spans are copied in.
                        buffer.shiftSpans(st, oldSize, newSize, results)

                        if (text is SpannedSequence) {
                            // A span with the 0x80 bit in its flags goes through
                            // applySpanByBreaks; any other span is registered through obtain.
                            SpanUtils.copySpans(text, textStart, textEnd, BaseSpan::class.java, results, st) { span, spanStart, spanEnd, flags ->
                                if ((flags and 0x80) != 0) buffer.applySpanByBreaks(results, span, spanStart, spanEnd, flags)
                                else registry.obtain(span, spanStart, spanEnd, flags)
                            }
                        }

                        buffer.finishEdit(results, true)

                        buffer.prepareDispatch(true)

                        // The characters change only after spans are shifted, the edit is finished
                        // and dispatch is prepared. The cached string is cleared right after, so
                        // no string from before the edit remains.
                        mutableText.replace(st, en, SpanUtils.substring(textStart, textEnd, text))
                        buffer.cachedString = null

                        // The listeners taken here become the value of the try block.
                        registry.takeListeners()
                    } catch (e: Throwable) {
                        registry.discard()
                        throw e
                    }
                } finally {
                    if (isLocked) registry.unlock()
                }

                // Changes are drained after the registry's lock state is restored.
                val hasSpans = buffer.drainChanges()

                // Despite its name, this is the Boolean lock state, handled the same way as in
                // modifyText.
                val watcherCount = registry.locked
                try {
                    if (watcherCount) registry.lock()
                    buffer.dispatchChanges(listeners, hasSpans, true)
                } finally {
                    if (watcherCount) registry.unlock()
                }

                // Insertion is announced only after span changes have been dispatched.
                registry.layoutWatchers.forEach {
                    it.onTextInserted(textValue, st, oldSize, newSize)
                }
            } finally {
                buffer.limit--
            }
        }
        // Runs after unsafeRun returns, for every successful replace, including a pure insert or
        // delete.
        registry.layoutWatchers.forEach {
            it.onTextCleared(textValue)
        }
    }

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
        // The copy starts as plain characters; spans in the range are then set on it with
        // destination offset 0.
        val spanned = SpannableText(buffer.substring(startIndex, endIndex))

        SpanUtils.copySpans(this, startIndex, endIndex, BaseSpan::class.java, spanned, 0) { span, start, end, flags ->
            spanned.setSpan(span, start, end, flags)
        }
        return spanned
    }

    /**
     * Passes the whole of text, so a call with an empty source behaves like deleteRange.
     */
    fun replace(st: Int, en: Int, text: CharSequence) {
        replaceRange(st, en, text, 0, text.length)
    }

    override fun toString() = buffer.getPlainText()
}
