/*
 * Helpers over spanned text: wrapping text as Spanned or Spannable, copying spans between texts
 * with cloning and clamping, comparing two spanned texts, and querying paragraph or line spans by
 * the type kept in the low four bits of the flags. traverseSpanData cuts a range into runs with
 * nextStop, which consumes stops from one shared LinkedList and asks findNextBoundary or
 * findPrevBoundary for the nearest span edge. getChildrenData picks the non-overlapping child
 * entries inside a parent span. The flag helpers read and merge span types, and safeRun and
 * unsafeRun wrap a block in each Spannable's own run.
 */
package com.daltalin.text

import com.daltalin.text.span.MutableSpan
import com.daltalin.text.span.NoCopySpan
import com.daltalin.text.span.Span
import com.daltalin.utils.cloneObject
import java.util.LinkedList
import unnamed.SpanDataMapper
import unnamed.SpanHolder
import unnamed.SpanMarker
import unnamed.SpanRange
import unnamed.SpannableWrapper
import unnamed.SpannedWrapper
import unnamed.getAttributes

fun CharSequence.toSpanned(): Spanned {
    // A Spanned that is not also Spannable is returned as is; everything else, including Spannable
    // text, is wrapped in SpannedWrapper.
    return (if (this is Spanned && this !is Spannable) this else SpannedWrapper(this))
}

fun CharSequence.toSpannable(): Spannable {
    // Wraps in every case, even when the receiver is already Spannable.
    return SpannableWrapper(this)
}

fun CharSequence.substring(start: Int, end: Int): String {
    return if (this is Spanned) this.substring(start, end) else subSequence(start, end).toString()
}

/**
 * Copies the copyable spans of [type] in [start, end] of [source] into [dest] at [destStart].
 */
fun copySpansFrom(
    source: Spanned, start: Int, end: Int, type: Class<*>, dest: Spannable, destStart: Int
) {
    // Each span is cast to Span and added to dest through addSpanInRange with the clamped range
    // and the source flags.
    copySpansWith(source, start, end, type, dest, destStart) { span, spanStart, spanEnd, spanFlags ->
        dest.addSpanInRange(span as Span, spanStart, spanEnd, spanFlags)
    }
}

/**
 * Like [copySpansFrom], but hands each copied span to [copier].
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> copySpansWith(
    source: Spanned, start: Int, end: Int, type: Class<T>, dest: Spannable, destStart: Int,
    copier: (T, Int, Int, Int) -> Unit
) {
    for (entry in source.getSpanEntriesInRange(start, end, type)) {
        // See isCopyable: entries with flag bit 0x400 set or with a NoCopySpan span are not
        // copied.
        if (!isCopyable(entry)) {
            continue
        }

        val (entrySpan, spanStart, spanEnd, spanFlags) = entry
        var span: Span = entrySpan

        // When dest already holds this same instance, a Cloneable span is cloned and any other
        // span is skipped entirely.
        if (dest.hasSpan(span)) {
            if (span is Cloneable) {
                // Need to clone the span
                span = cloneObject(span) as Span
            } else {
                // We can't just reuse the original instance
                continue
            }
        } else if (span is MutableSpan && span is Cloneable) {
            // Mutable cloneable spans are cloned even when dest lacks them, so source and dest
            // never share one mutable object.
            span = cloneObject(span) as Span
        }

        // Clamp to the destination bounds
        val copiedStart = minOf((spanStart - start).coerceAtLeast(0) + destStart, dest.length)
        // Example: start 10, end 20, destStart 5, entry [8, 25], dest length 12: copiedStart =
        // min(0 + 5, 12) = 5 and copiedEnd = min(min(15, 10) + 5, 12) = 12.
        val copiedEnd = minOf((spanEnd - start).coerceAtMost(end - start) + destStart, dest.length)

        copier(span as T, copiedStart, copiedEnd, spanFlags)
    }
}

/**
 * Copying and isEqual both use this test: flag bit 0x400 must be clear and the span must not be a
 * NoCopySpan.
 */
fun isCopyable(span: SpanHolder): Boolean {
    return (span.flags and 0x400) == 0 && span.span !is NoCopySpan
}

/**
 * Delegates to getSpans with span type 5, so the range is widened to whole paragraphs and only
 * type-5 spans covering that widened range are returned.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> Spanned.getParagraphSpans(start: Int, end: Int, type: Class<T>): List<T> {
    return getSpans(this, start, end, type)
        .map { it.span as T }
        .toList()
}

/**
 * Null when no matching paragraph span exists; with several, the first in getSpans order is
 * returned.
 */
fun <T : Any> Spanned.getParagraphSpan(start: Int, end: Int, type: Class<T>): T? {
    return getParagraphSpans(start, end, type).firstOrNull()
}

/**
 * Equal means identical strings plus copyable spans that, after sorting with SpanOrderComparator,
 * match pairwise by equals on the span and by start, end and flags.
 */
fun isEqual(text: Spanned, text2: Spanned): Boolean {
    if (text.toString() != text2.toString()) {
        return false
    }

    val myEntries = text.getSpanEntriesInRange(0, text.length, Any::class.java).asSequence()
        .filter { isCopyable(it) }
        .sortedWith(SpanOrderComparator)
        .toList()
    // text.length also bounds text2 here because the strings were already found equal.
    val otherEntries = text2.getSpanEntriesInRange(0, text.length, Any::class.java).asSequence()
        .filter { isCopyable(it) }
        .sortedWith(SpanOrderComparator)
        .toList()

    // Both iterators are advanced once per index, so the counts must match before the lockstep
    // walk.
    if (myEntries.size != otherEntries.size) {
        return false
    }

    val myIter = myEntries.iterator()
    val otherIter = otherEntries.iterator()

    for (i in myEntries.indices) {
        val (mySpan, myStart, myEnd, myFlags) = myIter.next()
        val (theirSpan, theirStart, theirEnd, theirFlags) = otherIter.next()

        if (mySpan != theirSpan ||
            myStart != theirStart ||
            myEnd != theirEnd ||
            myFlags != theirFlags
        ) {
            return false
        }
    }

    return true
}

/**
 * Returns true if [span] reaches the end of the text and the text ends with an empty line
 * that the span covers.
 */
fun Spanned.containsLastEmptyLine(span: Any): Boolean {
    // A span not attached to this text yields false.
    val entry = getSpanEntry(span) ?: return false
    val (_, spanStart, spanEnd, spanFlags) = entry
    val textLength = length

    // A span ending before the text end cannot cover a trailing empty line.
    if (spanEnd < textLength) {
        return false
    }

    // The span has to touch the empty range at the end of the text
    if (!(textLength <= spanStart && textLength > spanStart ||
                spanStart <= textLength && spanEnd > textLength ||
                spanStart == textLength || spanEnd == textLength)
    ) {
        return false
    }

    // For empty text, an attached span that reached this point counts as covering the empty last
    // line.
    val lastChar = lastOrNull() ?: return true
    if (lastChar != '\n' && lastChar != '\u000B') {
        return false
    }

    // With bit 0x40 clear the span type is not checked.
    if ((spanFlags and 0x40) == 0) {
        return true
    }

    // Span type is kept in the low four bits
    return when (spanFlags and 0xf) {
        // Type 5 counts only when the span starts at the text end, e.g. [10, 10] in a 10-char text
        // ending in '\n'; type 6 also accepts a span starting earlier when the last char is '\n'.
        5 -> spanStart == textLength
        6 -> lastChar != '\u000B' || spanStart == textLength
        else -> true
    }
}

/**
 * Splits [start, end] into runs at span boundaries and at the given stops.
 */
fun traverseSpanData(
    start: Int,
    end: Int,
    data: List<SpanHolder>,
    stops: List<Int>,
    reverse: Boolean
): List<SpanRange> {
    // An empty range yields one empty run without looking at data or stops.
    if (start == end) {
        return listOf(SpanRange(start, end))
    }

    // Stops are consumed from the front by the forward walk below, so a reverse caller's stops are
    // put in ascending order.
    val stopPriorities = stops.toCollection(LinkedList()).apply {
        if (reverse) {
            this.sort()
        }
    }

    val ranges = ArrayList<SpanRange>()
    var i = start

    // Each pass adds an empty run at i when an empty span sits there, then [i, next); once i
    // reaches end, nextStop returns i and the loop stops.
    while (i in start..end) {
        // nextStop is always called in forward mode here; reverse only changes the sorting of
        // stops and the final order of the ranges.
        val next = nextStop(i, end, data, stopPriorities, reverse = false)

        val spans = data.filter {
            // Spans overlapping or touching the range [i, next]
            i <= it.start && next > it.start ||
                    it.start <= i && it.end > i ||
                    it.start == i || it.end == next
        }

        val emptySpans = spans.filter {
            // Include empty spans that we are currently *at*
            it.start == i && it.end == i
        }

        // Example: spans [4, 4] and [2, 6] over [0, 8] with no stops give [0, 2], [2, 4], [4, 4],
        // [4, 6], [6, 8].
        if (emptySpans.isNotEmpty()) {
            ranges.add(SpanRange(i, i))
        }

        if (i == next) {
            break
        }

        ranges.add(SpanRange(i, next))

        if (next > i) {
            i = next
        } else {
            i++
        }
    }

    if (reverse) {
        ranges.reverse()
    }

    return ranges
}

/**
 * Returns the next boundary after i, capped by the first pending stop in forward mode and floored
 * by it in reverse, and pops that stop when it is the returned value, so later calls see the
 * following stop.
 */
fun nextStop(
    i: Int,
    end: Int,
    data: List<SpanHolder>,
    stops: LinkedList<Int>,
    reverse: Boolean
): Int {
    // At end, a stop is consumed only when it equals end.
    if (i == end) {
        val priority = stops.firstOrNull()
        if (priority != null && i == priority) {
            stops.pop()
        }
        return end
    }

    val nextPriority = stops.firstOrNull()
    val nextStart = if (!reverse) {
        findNextBoundary(data, i, end)
    } else {
        findPrevBoundary(data, end, i)
    }

    val next = if (nextPriority != null) {
        if (!reverse) nextStart.coerceAtMost(nextPriority)
        else nextStart.coerceAtLeast(nextPriority)
    } else {
        nextStart
    }

    if (nextPriority != null && next == nextPriority) {
        stops.pop()
    }

    return next
}

/**
 * Smallest span start or end strictly after position and below upperBound, else upperBound; e.g.
 * position 3, spans [2, 5] and [4, 9], bound 10, gives 4.
 */
fun findNextBoundary(data: List<SpanHolder>, position: Int, upperBound: Int): Int {
    var nextStart = upperBound
    for (span in data) {
        val spanStart = span.start
        val spanEnd = span.end
        if (position + 1 <= spanStart && nextStart > spanStart) {
            nextStart = spanStart
        }

        if (position + 1 <= spanEnd && nextStart > spanEnd) {
            nextStart = spanEnd
        }
    }

    return nextStart
}

/**
 * Largest span start or end strictly between lowerBound and position, else lowerBound; e.g.
 * position 8, spans [2, 5] and [4, 9], bound 0, gives 5.
 */
fun findPrevBoundary(data: List<SpanHolder>, position: Int, lowerBound: Int): Int {
    var nextEnd = lowerBound
    for (span in data) {
        val spanStart = span.start
        val spanEnd = span.end
        if (nextEnd + 1 <= spanStart && position > spanStart) {
            nextEnd = spanStart
        }

        if (nextEnd + 1 <= spanEnd && position > spanEnd) {
            nextEnd = spanEnd
        }
    }

    return nextEnd
}

fun <T> getChildrenData(
    text: Spanned,
    parent: T?,
    type: Class<T>
): List<SpanHolder> {

    // A null parent takes the whole text as its range and flags 7 as its type.
    val parentEntry: SpanHolder? = parent?.let { text.getSpanEntry(it) }
    val parentStart = parentEntry?.start ?: 0
    val parentEnd = parentEntry?.end ?: text.length
    val parentFlags = parentEntry?.flags ?: 7

    if (parentStart == -1) {
        throw IllegalArgumentException("The parent is not attached to the text")
    }

    // A LinkedList lets the leading entries up to the parent be removed from the front.
    val spanEntries = text.getSpanEntriesInRange(parentStart, parentEnd, type).asSequence()
        .map(SpanDataMapper(text))
        .toCollection(LinkedList())

    // Drop the parent span and everything before it
    val parentIndex = parent?.let {
        spanEntries.indexOfFirst { it.span === parent }
    }
    if (parentIndex != null && parentIndex >= 0) {
        // Removes the first parentIndex + 1 entries; when the parent is not found among them,
        // nothing is removed.
        repeat(parentIndex + 1) { spanEntries.removeFirst() }
    }

    // Span type is kept in the low four bits
    if (parentFlags and 0xf != 7) {
        if (parentStart < parentEnd) {
            // Drop zero-width children sitting on the parent's boundaries
            val iterator = spanEntries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                if (entry.isZeroWidth && (entry.start == parentStart || entry.start == parentEnd)) {
                    iterator.remove()
                }
            }
        } else if (text.length > 0) {
            // Empty parent: keep only empty children
            spanEntries.removeAll { it.start != it.end }
        }
    }

    // Keep non-overlapping children, skipping duplicates of the previous one
    val acc = ArrayList<SpanHolder>()
    // Starting lastEnd at the first entry's start means the first entry always passes the overlap
    // check.
    var lastEnd = spanEntries.firstOrNull()?.start ?: parentStart
    var last: SpanHolder? = null
    for (span in spanEntries) {
        // A skipped entry still extends lastEnd, so entries nested in it are skipped too; e.g.
        // kept [0, 5], then [3, 8] is skipped with lastEnd 8, and [6, 7] is skipped as well.
        if (span.start < lastEnd) {
            lastEnd = maxOf(lastEnd, span.end)
            continue
        }

        // An entry with the same range as the last kept one is dropped, and a zero-width entry is
        // dropped when the last kept entry has type 7.
        if (last == null || span.start != last.start || span.end != last.end) {
            val lastFlags = last?.flags ?: 0
            if (!span.isZeroWidth ||
                lastFlags and 0xf != 7
            ) {
                acc.add(span)
                last = span
                lastEnd = span.end
            }
        }
    }

    return acc
}

/**
 * Only the low four bits are read; types 0 and 8 to 15 throw.
 */
fun isStartInclusive(flags: Int): Boolean {
    val type = flags and 0xf
    return when (type) {
        1, 2, 5, 6, 7 -> true
        3, 4 -> false
        else -> throw IllegalArgumentException("Invalid span type $type")
    }
}

/**
 * Types 5 and 6 are end-inclusive only for an empty range with bit 0x40 clear; e.g. flags 0x45 on
 * [3, 3] give false.
 */
fun isEndInclusive(start: Int, flags: Int, end: Int): Boolean {
    val type = flags and 0xf
    return when (type) {
        1, 3 -> false
        2, 4, 7 -> true
        5, 6 -> start == end && (flags and 0x40) == 0
        else -> throw IllegalArgumentException("Invalid span type $type")
    }
}

/**
 * Type 7 beats 6, which beats 5; for types 1 to 4 the start and end inclusivity are ORed, e.g. 1
 * (start only) with 4 (end only) gives 2. The bits above the type are ORed from both inputs, and
 * any other type throws.
 */
fun mergeSpanFlags(flags1: Int, flags2: Int): Int {
    val startsInclusive = { type: Int ->
        when (type) {
            1, 2 -> true
            3, 4 -> false
            else -> throw IllegalArgumentException("Unknown span type $type")
        }
    }
    val endsInclusive = { type: Int ->
        when (type) {
            2, 4 -> true
            1, 3 -> false
            else -> throw IllegalArgumentException("Unknown span type $type")
        }
    }
    val mergeTypes = { type1: Int, type2: Int ->
        when {
            type1 == 7 || type2 == 7 -> 7
            type1 == 6 || type2 == 6 -> 6
            type1 == 5 || type2 == 5 -> 5
            else -> {
                val start = startsInclusive(type1) || startsInclusive(type2)
                val end = endsInclusive(type1) || endsInclusive(type2)
                when {
                    start && end -> 2
                    !start && !end -> 3
                    start && !end -> 1
                    !start && end -> 4
                    else -> throw IllegalStateException()
                }
            }
        }
    }
    return (flags1 and 0xf.inv()) or mergeTypes(flags1 and 0xf, flags2 and 0xf) or (flags2 and 0xf.inv())
}

/**
 * Uses span type 5, the paragraph query.
 */
fun getSpans(spanned: Spanned, start: Int, end: Int, type: Class<*>): Sequence<SpanHolder> {
    return getSpans(spanned, start, end, 5, type)
}

fun getSpans(spanned: Spanned, start: Int, end: Int, spanType: Int, type: Class<*>): Sequence<SpanHolder> {
    spanned.checkRange(start, end)
    var rangeStart = start
    var rangeEnd = end
    // Type 5 widens the range to paragraph bounds and type 6 to line bounds; the end lookup uses
    // end - 1, clamped to rangeStart, so an empty range looks up its start.
    when (spanType) {
        5 -> {
            rangeStart = spanned.getParagraphStart(rangeStart)
            rangeEnd = spanned.getParagraphEnd((rangeEnd - 1).coerceAtLeast(rangeStart))
        }
        6 -> {
            rangeStart = spanned.getLineStart(rangeStart)
            rangeEnd = spanned.getLineEnd((rangeEnd - 1).coerceAtLeast(rangeStart))
        }
        else -> throw IllegalArgumentException("Invalid span type $spanType")
    }

    // Kept entries have the requested type, have bit 0x40 clear unless they match the widened
    // range exactly, and cover the whole widened range.
    val sequence = spanned.getSpanEntriesInRange(rangeStart, rangeEnd, type).asSequence()
        .filter { (it.flags and 0xf) == spanType }
        .filter { (it.flags and 0x40) == 0 || it.start == rangeStart && it.end == rangeEnd }
        .filter { it.start <= rangeStart && rangeEnd <= it.end }

    // The sort is stable and puts empty spans first; distinctBy then keeps the first entry per
    // span class when bit 0x20 is set, otherwise per span id.
    return if (rangeStart == rangeEnd) {
        // Empty spans first, then one span per class or per id
        sequence
            .sortedWith(Comparator { o1, o2 -> compareValues(o2.start == o2.end, o1.start == o1.end) })
            .distinctBy { if ((it.flags and 0x20) != 0) it.span.javaClass else it.span.id }
    } else {
        sequence
    }
}

fun CharSequence.safeRun(block: () -> Unit) {
    // Spannable receivers hand the block to their own safeRun; other text runs it directly.
    if (this is Spannable) {
        this.safeRun(block)
    } else {
        block()
    }
}

fun CharSequence.safeRun(start: Int, end: Int, flags: Int = 1, block: (Int, Int) -> Unit) {
    if (this is Spannable) {
        // Track the range with a marker span so edits made meanwhile are followed
        val mark = SpanMarker()
        this.addSpanInRange(mark, start, end, flags)
        this.safeRun {
            // The marker is read and removed before block runs, so block gets the marker's
            // positions at that moment and never sees the marker itself.
            val entry = this.getSpanEntry(mark)!!
            val markStart = entry.start
            val markEnd = entry.end
            this.removeSpan(mark)
            block(markStart, markEnd)
        }
    } else {
        safeRun { block(start, end) }
    }
}

fun <T> List<Spannable>.unsafeRun(block: () -> T): T {
    // An empty list fails with IllegalStateException from check.
    check(!isEmpty()) { "this function can't be called on an empty list" }
    val stack = toCollection(LinkedList())

    // Nests the runs of all spannables, innermost runs the block
    fun runNext(): T {
        // Example: for [a, b] the block runs inside b's unsafeRun inside a's, and its result is
        // returned through each level.
        return if (stack.isNotEmpty()) stack.pop().unsafeRun { runNext() } else block()
    }

    return runNext()
}

fun Spanned.inUserRun(): Boolean {
    // True only for a Spannable whose attributes map the user_action key to true; any other value,
    // or a Spanned that is not Spannable, gives false.
    return this is Spannable && getAttributes(this).get("com.daltalin.text.key.user_action") == true
}
