package app.spans

import kotlin.jvm.internal.Ref.IntRef
import app.text.InputEvent2
import app.text.LineBreaksKt
import app.text.SpannedSequence
import app.util.cloneWithReflection
import text.span.BaseSpan
import text.span.SpanLifecycle
import kotlin.math.min

/**
 * Span helpers of the text core: flag tests, copying and comparing the spans of spanned texts.
 *
 * The low four bits of the flags give the span type (1 INCLUSIVE_EXCLUSIVE, 2 INCLUSIVE_INCLUSIVE,
 * 3 EXCLUSIVE_EXCLUSIVE, 4 EXCLUSIVE_INCLUSIVE, 5 PARAGRAPH, 6 SECTION, 7 DOCUMENT, 8 HEADER,
 * 9 FOOTER). A span whose start is flagged keeps text inserted at its start; one whose end is
 * flagged keeps text inserted at its end.
 */
object SpanUtils {

    /** The characters of [str] in `start..end`; spanned texts take their own path. */
    @JvmStatic
    fun substring(start: Int, end: Int, str: CharSequence): String =
        if (str is SpannedSequence) str.getTextRange(start, end) else str.substring(start, end)

    /** True when the span's start is inclusive: types 1, 2, 5, 6, 7 and 8. */
    @JvmStatic
    fun isStartFlagged(event: InputEvent2): Boolean = isStartType(event.flags)

    /** True when the span's end is inclusive: types 2, 4, 5, 6, 7 and 9. */
    @JvmStatic
    fun isEndFlagged(event: InputEvent2): Boolean = isEndType(event.flags)

    /** True for an empty span that keeps text inserted at its position: its start is flagged. */
    @JvmStatic
    fun isCollapsedAtStart(event: InputEvent2): Boolean = event.isCollapsed && isStartFlagged(event)

    /**
     * True when [event] lies inside `start..end` of a span with [flags] and stays inside it when
     * text is inserted at an edge they share: a flagged start or end of the event needs the same
     * edge of the range flagged too.
     */
    @JvmStatic
    fun isWithin(event: InputEvent2, start: Int, end: Int, flags: Int): Boolean {
        if (event.start < start || event.end > end) return false
        if (event.start == start && isStartFlagged(event) && !isStartType(flags)) return false
        return !(event.end == end && isEndFlagged(event) && !isEndType(flags))
    }

    private fun isStartType(flags: Int): Boolean = when (flags and 0xf) {
        1, 2, 5, 6, 7, 8 -> true
        else -> false
    }

    private fun isEndType(flags: Int): Boolean = when (flags and 0xf) {
        2, 4, 5, 6, 7, 9 -> true
        else -> false
    }

    /** Types 1, 2, 5, 6, 7 and 8 are bounded at their start; 3, 4 and 9 are not. Others throw. */
    @JvmStatic
    fun isBoundedSpanType(flags: Int): Boolean = when (flags and 0xf) {
        1, 2, 5, 6, 7, 8 -> true
        3, 4, 9 -> false
        else -> throw IllegalArgumentException("invalid span type ${flags and 0xf}")
    }

    /**
     * Whether a span of these flags may hold `start..end` of [buffer]: types 1, 3 and 8 never,
     * 2, 4, 7 and 9 always, 5 and 6 only when the range reaches the end of the buffer (and, with
     * 0x80 or 0x1000 set, does not end right after a line or section break).
     */
    @JvmStatic
    fun isValidSpanRange(start: Int, end: Int, flags: Int, buffer: CharSequence): Boolean {
        val edgeMode = (flags and 0x80) != 0 || (flags and 0x1000) != 0
        when (val type = flags and 0xf) {
            1, 3, 8 -> return false
            2, 4, 7, 9 -> return true
            5 -> return end == buffer.length &&
                    !(edgeMode && start != end && LineBreaksKt.isLineBreakAt(end - 1, buffer))
            6 -> {
                if (end != buffer.length) return false
                if (!edgeMode || start == end) return true
                val last = buffer.getOrNull(end - 1) ?: return true
                return last != '\u000b'
            }
            else -> throw IllegalArgumentException("invalid span type $type")
        }
    }

    /** Appends [name] and a separator if [flag] is still set in [remaining], then clears it there. */
    @JvmStatic
    fun appendFlag(builder: StringBuilder, remaining: IntRef, flag: Int, name: String) {
        if ((remaining.element and flag) != 0) {
            builder.append(name)
            builder.append(", ")
            remaining.element = remaining.element and flag.inv()
        }
    }

    // Spans flagged 0x400 (SPAN_NO_COPY) and lifecycle spans are neither copied nor compared.
    private fun isCopyable(run: InputEvent2): Boolean =
        (run.flags and 0x400) == 0 && run.key !is SpanLifecycle

    /**
     * Copies the spans of [type] in `start..end` of [source] into [dest] at [offset] through
     * [setSpan]. A span that [dest] already holds is cloned, or skipped if it is not Cloneable.
     * Positions are clamped to `0..dest.length`.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> copySpans(
        source: SpannedSequence,
        start: Int,
        end: Int,
        type: Class<T>,
        dest: CharSequence,
        offset: Int,
        setSpan: (T, Int, Int, Int) -> Unit
    ) {
        val destSpans = dest as? SpannedSequence
        // The runs are collected first, so spans that setSpan adds are not visited.
        val runs = source.getSpanRunsInRange(start, end, type).toList()
        for (item in runs) {
            val run = item as InputEvent2
            if (!isCopyable(run)) continue
            var span: BaseSpan = run.key
            if (destSpans != null && destSpans.containsSpan(span)) {
                if (span !is Cloneable) continue
                span = span.cloneWithReflection()
            }
            val s = min(maxOf(run.start - start, 0) + offset, dest.length)
            val e = min(min(run.end, end) - start + offset, dest.length)
            setSpan(span as T, s, e, run.flags)
        }
    }

    /** True if both texts have the same characters and the same copyable spans. */
    @JvmStatic
    fun equalSpans(first: SpannedSequence, second: SpannedSequence): Boolean {
        if (first.toString() != second.toString()) return false
        // Both texts have the same length here, so both are read over first.length.
        val l1 = first.getSpanRunsInRange(0, first.length, Any::class.java)
            .map { it as InputEvent2 }.filter { isCopyable(it) }.sorted().toList()
        val l2 = second.getSpanRunsInRange(0, first.length, Any::class.java)
            .map { it as InputEvent2 }.filter { isCopyable(it) }.sorted().toList()
        if (l1.size != l2.size) return false
        // Spans are compared with equals, so equal but distinct objects count as the same.
        return l1.indices.all {
            val a = l1[it]
            val b = l2[it]
            a.key == b.key && a.start == b.start && a.end == b.end && a.flags == b.flags
        }
    }

    /**
     * Texts inside a user action (an edit made from a key or touch), and each text's keyed tasks
     * that have not run, both kept by identity (a text's hash follows its spans, which the edit changes).
     */
    private val userActions = java.util.Collections.newSetFromMap(java.util.IdentityHashMap<app.text.MutableSpannedText, Boolean>())
    private val keyedTasks = java.util.IdentityHashMap<app.text.MutableSpannedText, HashMap<Any, Function0<Any?>>>()

    /**
     * Runs [block] over [text] as one user action: one nested edit during which [isTracked] is true
     * (so the view follows the cursor). Not re-entrant.
     */
    @JvmStatic
    fun runUserAction(text: app.text.MutableSpannedText, block: (app.text.MutableSpannedText) -> Any?): Any? {
        check(userActions.add(text)) { "userRun() can't be recursively called" }
        try {
            return text.editNested(object : Function0<Any?> {
                override fun invoke(): Any? = block(text)
            })
        } finally {
            userActions.remove(text)
        }
    }

    /** Whether an edit of [text] now comes from a user action. */
    @JvmStatic
    fun isTracked(text: SpannedSequence): Boolean = text is app.text.MutableSpannedText && text in userActions

    /**
     * Queues [task] to run once the text's current edit ends (its batchEdit queue); a task queued
     * under the same [key] that hasn't run yet is replaced, so only the newest runs.
     */
    @JvmStatic
    fun put(text: app.text.MutableSpannedText, key: Any, task: Function0<Any?>) {
        val pending = synchronized(keyedTasks) { keyedTasks.getOrPut(text) { HashMap() } }
        val queued = pending.containsKey(key)
        pending[key] = task
        if (!queued) {
            text.batchEdit(object : Function0<Any?> {
                override fun invoke(): Any? = synchronized(keyedTasks) {
                    pending.remove(key).also { if (pending.isEmpty()) keyedTasks.remove(text) }
                }?.invoke()
            })
        }
    }
}
