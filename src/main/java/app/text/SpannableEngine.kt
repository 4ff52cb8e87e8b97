/*
 * Holds a text's characters, as a fixed string or as a builder when the text is an EditableText,
 * next to a SpanRegistry, and turns span edits into registry records. setSpan and removeSpan
 * validate a request, snap its range by the low four flag bits (the type), and register or drop
 * the record through the registry. finishEdit then runs normalizeSpan over every changed record,
 * which merges or trims same-class records through resolveOverlaps and mergeSpans. drainChanges
 * keeps only real, non-silent changes, prepareDispatch tells listeners the text state changed, and
 * dispatchChanges reports each change to the spans and to the listeners. Every such cycle raises
 * unsafeCount by 2, reporting and notifying block re-entry from callbacks, and operations queued
 * through enqueueOperation run once the count falls back to 0.
 */
package app.text

import pending.PendingOperations.flush as runPending
import app.spans.SpanUtils
import app.util.cloneWithReflection
import sequences.MappedSequence
import app.text.LineBreaksKt.checkRange
import app.text.LineBreaksKt.lineStartBeforeSoft
import app.text.LineBreaksKt.lineStartOf
import app.text.LineBreaksKt.nextLineEnd
import app.text.LineBreaksKt.nextSoftBreakEnd
import text.span.BoundarySpan
import text.span.BaseSpan
import text.span.SpanChangeListener
import text.span.SpanProvider

/**
 * The core engine for managing span logic and text mutations.
 * It encapsulates the state of the registry, handles text changes,
 * and enforces rules for span insertion and normalization.
 */
class SpannableEngine(
    /** The text instance associated with this engine */
    @JvmField val text: MutableSpannedText,
    /** The initial content of the text */
    initialText: String
) {
    /** The manager handling span storage and querying */
    @JvmField val engine = SpanRegistry(text)

    /** The static text for immutable sequences, null otherwise */
    val staticText: String? = if (text is EditableText) null else initialText

    /** The mutable text builder for editable sequences, null otherwise */
    val mutableText: StringBuilder? = if (text is EditableText) StringBuilder(initialText) else null

    // --- State Flags ---
    /** Depth counter of the running unsafe sections */
    @JvmField var unsafeCount = 0

    /** Set while span changes are being reported */
    @JvmField var reporting = false

    /** Flag indicating batch operations are active */
    @JvmField var inBatch = false

    /** Set while listeners are notified of a text state change */
    var notifying = false

    // --- Cache & Buffers ---
    /** Cache for string conversion to avoid recreation */
    var cachedString: String? = null

    /** The non-negative limit set through [setLimit] */
    @JvmField var limit: Int = 0

    // Operations deferred until no unsafe run is active
    @JvmField val pendingOperations = ArrayList<() -> Any?>()

    /**
     * Gives the registry a way back to this engine; setSpan reaches notifyWatchers through
     * engine.engine, which is unset until this runs.
     */
    init {
        engine.engine = this
    }

    /** The number of characters in the text */
    val length: Int
        get() = (staticText ?: mutableText!!).length

    /**
     * Method form of the length property; both read whichever of staticText or mutableText is
     * non-null, and the constructor sets exactly one of them.
     */
    fun length(): Int = length

    /**
     * Reads from the fixed string, or from the string getPlainText cached from the builder,
     * through SpanUtils.substring; only when neither exists does it cut the builder directly.
     */
    fun substring(start: Int, end: Int) = if (this.staticText != null || this.cachedString != null)
        SpanUtils.substring(start, end, this.staticText ?: this.cachedString!!)
    else
        this.mutableText!!.substring(start, end)

    /**
     * Moves every record after the characters position..position+lengthBefore were replaced by
     * lengthAfter characters. Example: position 5, lengthBefore 2 and lengthAfter 4 give
     * endAffected 7, newEnd 9 and delta 2, so a span 10..12 becomes 12..14, a span 3..10 that
     * encloses the edit becomes 3..12, and a span 5..7 inside it is dropped unless one of its ends
     * is sticky. Each surviving range is checked with canExtend, re-snapped for types 5 and 6, and
     * then either set back or, with the strict bit 0x80, split again by applySpanByBreaks.
     */
    fun shiftSpans(
        position: Int,
        lengthBefore: Int,
        lengthAfter: Int,
        content: ReplacedCharSequence,
    ) {
        // Every record is visited, whatever its span class, because any span can sit after the
        // edit.
        for (span in engine.iteratorOf(Any::class.java).asSequence()) {
            var sEnd = span.end

            // A span ending before the replaced segment keeps its range and flags untouched.
            if (sEnd < position)
                continue

            var sStart = span.start
            // The stickiness of each end comes from SpanUtils and decides whether a collapsed end
            // settles at position or at newEnd.
            val sSticky = SpanUtils.isStartFlagged(span)
            val eSticky = SpanUtils.isEndFlagged(span)
            val endAffected = position + lengthBefore
            val newEnd = position + lengthAfter
            val delta = lengthAfter - lengthBefore

            if (sEnd < position) {
                // Never reached: such spans were skipped above
            } else {
                // The span starts at or before the end of the replaced segment, so one of the
                // overlap cases below applies; otherwise it lies wholly after the segment.
                if (sStart <= endAffected) {
                    if (position <= sStart && sStart <= endAffected && position <= sEnd && sEnd <= endAffected) {
                        // The span lies entirely inside the replaced segment
                        if (!sSticky && !eSticky) {
                            span.commit()
                            continue
                        }
                        // With the example numbers, a 5..7 span sticky only at its start becomes
                        // 5..5, one sticky only at its end becomes 9..9, and one sticky at both
                        // ends becomes 5..9, covering the new text.
                        sStart = if (sSticky) position else newEnd
                        sEnd = if (!eSticky) position else newEnd
                    } else if (sStart < position && sEnd > endAffected) {
                        // The span encloses the replaced segment
                        sEnd += delta
                    } else if (position <= sStart && sStart <= endAffected) {
                        // Start overlapped
                        sStart = if (sSticky) position else newEnd
                        // With the example edit a span 6..10 lands here: its non-sticky start
                        // moves to 9 and its end shifts by delta to 12.
                        sEnd += delta
                    } else if (position <= sEnd && sEnd <= endAffected) {
                        // End overlapped
                        sEnd = if (!eSticky) position else newEnd
                    }
                } else {
                    // The span lies after the replaced segment
                    sStart += delta
                    // Spans wholly after the segment keep their length; with the example edit,
                    // 10..12 becomes 12..14.
                    sEnd += delta
                }

                // A non-sticky span that collapsed to nothing is dropped; a sticky one may stay
                // empty.
                if (!sSticky && !eSticky && sStart == sEnd) {
                    span.commit()
                    continue
                }
            }

            // canExtend refuses empty type-3 ranges, empty ranges with 0x200 and non-empty ranges
            // with 0x100, so such records are dropped instead of set.
            if (sStart == -1 || !canExtend(sStart, sEnd, span.flags)) {
                span.commit()
                continue
            }

            // Resolve boundaries to the structural line/paragraph bounds
            when (span.flags and 0x0f) {
                // For type 5 the start goes back through lineStartOf. The end is recomputed
                // through nextLineEnd from its last character index, end - 1, never below start,
                // so for an empty range at 4 the search starts from 4 itself.
                5 -> {
                    sStart = lineStartOf(sStart, content)
                    sEnd -= 1
                    if (sEnd < sStart) sEnd = sStart
                    sEnd = nextLineEnd(sEnd, content)
                }

                // Type 6 mirrors type 5 with the soft-break helpers lineStartBeforeSoft and
                // nextSoftBreakEnd.
                6 -> {
                    sStart = lineStartBeforeSoft(sStart, content)
                    sEnd -= 1
                    if (sEnd < sStart) sEnd = sStart
                    sEnd = nextSoftBreakEnd(sEnd, content)
                }
            }

            val nf = span.flags

            // With the strict bit the range is not stored as one record but handed to
            // applySpanByBreaks, which stores one record per break segment.
            if ((nf and 0x80) != 0) {
                applySpanByBreaks(content, span.span, sStart, sEnd, nf)
                continue
            }
            // set stores the new range with the record's flags unchanged.
            span.set(sStart, sEnd, nf)
        }
    }

    /**
     * Stores span over start..end as one record per segment between break positions for types 5
     * (nextLineEnd) and 6 (nextSoftBreakEnd), and as a single record for any other type. For types
     * 5 and 6, checkRange runs on the range first. The first segment uses span itself; each later
     * segment uses a clone of the previous span, and when that span is not Cloneable the later
     * segments are skipped.
     */
    fun applySpanByBreaks(
        ss: CharSequence,
        span: BaseSpan,
        start: Int,
        end: Int,
        flags: Int
    ) {
        // We track whether we are at the very first segment of a multiline span
        var isFirstSegment = true
        // Later segments get clones of the previously applied span
        lateinit var lastAppliedSpan: BaseSpan
        // Stores one segment through engine.obtain with the shared flags and remembers which span
        // object it used, so the next segment can clone it.
        fun applyStep(st: Int, e: Int) {
            // Zero-width segments of a non-empty range are skipped
            if (st == e && start < end && ss.length > 0) {
                return
            }

            // A failed clone ends only this step, but isFirstSegment is already false and
            // lastAppliedSpan unchanged, so every later step fails the same way.
            val spanToUse = if (isFirstSegment) {
                span
            } else {
                (lastAppliedSpan as? Cloneable)?.let { (it as BaseSpan).cloneWithReflection() } ?: return
            }

            engine.obtain(spanToUse, st, e, flags)

            isFirstSegment = false
            lastAppliedSpan = spanToUse
        }

        // Execute based on break boundaries
        when (flags and 0x0f) {
            5 -> {
                checkRange(start, end, ss)

                // Example with break ends b1 < b2 and start < b1 < end < b2: the loop stores
                // start..b1, finds that end falls before the next break b2, stores b1..end and
                // stops, giving two records.
                var breakEnd = nextLineEnd(start, ss)
                // An empty range, or one whose first break end lies past end, skips the loop and
                // falls through to a single start..end record.
                if (start != end && breakEnd <= end) {
                    var cursor = start
                    while (true) {
                        applyStep(cursor, breakEnd)
                        val nextBreak = nextLineEnd(breakEnd, ss)
                        if (breakEnd + 1 <= end && end < nextBreak) {
                            applyStep(breakEnd, end)
                            return
                        }
                        // When the range ends exactly on a break end, the walk stops there.
                        if (breakEnd == end) {
                            // An empty last line at the end of the text gets its own segment
                            if (lineStartOf(nextBreak, ss) == breakEnd && breakEnd == nextBreak && nextBreak == ss.length) {
                                applyStep(breakEnd, end)
                            }
                            return
                        }
                        // Otherwise the next segment starts at this break end and the walk moves
                        // on to the following one.
                        cursor = breakEnd
                        breakEnd = nextBreak
                    }
                }
                // Reached only when the loop was skipped, since the loop itself leaves only
                // through a return.
                applyStep(start, end)
            }

            6 -> {
                // Type 6 walks soft-break ends exactly as type 5 walks line ends.
                checkRange(start, end, ss)

                var breakEnd = nextSoftBreakEnd(start, ss)
                if (start != end && breakEnd <= end) {
                    var cursor = start
                    while (true) {
                        applyStep(cursor, breakEnd)
                        val nextBreak = nextSoftBreakEnd(breakEnd, ss)
                        if (breakEnd + 1 <= end && end < nextBreak) {
                            applyStep(breakEnd, end)
                            return
                        }
                        if (breakEnd == end) {
                            // An empty last section at the end of the text gets its own segment
                            if (lineStartBeforeSoft(nextBreak, ss) == breakEnd && breakEnd == nextBreak && nextBreak == ss.length) {
                                applyStep(breakEnd, end)
                            }
                            return
                        }
                        cursor = breakEnd
                        breakEnd = nextBreak
                    }
                }
                applyStep(start, end)
            }

            else -> applyStep(start, end)
        }
    }

    /**
     * Accepts 0..length inclusive, since a position equal to the length is a valid boundary.
     */
    fun checkIndex(where: Int) {
        if (where < 0 || where > length) {
            throw IndexOutOfBoundsException(where.toString() + " out of bounds 0.." + length)
        }
    }

    /**
     * Only BaseSpan instances may be asked about; a record whose start is -1 counts as absent, as
     * does no record at all.
     */
    fun hasSpan(span: Any): Boolean {
        if (span !is BaseSpan) {
            throw IllegalArgumentException("The passed object is not a span")
        }
        val record = engine.getSpanInfo(span) ?: return false
        return record.start != -1
    }

    /**
     * Copies every BaseSpan of another sequence with the same characters into this empty engine.
     * Each span passes through setSpan, so its range is validated and snapped as for any other
     * caller.
     */
    fun replaceContent(text: SpannedSequence) {
        // Both checks run before any state changes, so a refused call leaves the engine as it was.
        if (engine.spans.size != 0)
            throw IllegalStateException("the engine is not empty")
        if (this.text.toString() != text.toString())
            throw IllegalStateException("the texts don't match")
        val counter = this::unsafeCount
        val pending = this.pendingOperations
        // Adding 2 lifts the depth above 1, which prepareDispatch and dispatchChanges require.
        // Pending operations run only once the count is back at 0.
        counter.set(counter.get() + 2)
        try {
            val locked = engine.locked
            // setSpan requires a locked registry, so the original lock state is restored
            // afterwards (unlock() closes an open registry, lock() reopens it).
            if (!locked) engine.unlock()
            try {
                // copySpans hands each span with its range and flags to setSpan; because the count
                // is already raised, operations queued by those calls wait until the finally block
                // below.
                SpanUtils.copySpans(
                    text,
                    0,
                    text.length,
                    BaseSpan::class.java,
                    this.text,
                    0
                ) { span: BaseSpan, start: Int, end: Int, flags: Int ->
                    setSpan(span, start, end, flags)
                }
            } finally {
                if (!locked) engine.lock()
            }
        } finally {
            counter.set(counter.get() - 2)
            if (counter.get() == 0) {
                // runPending receives the counter and the queue, so queued operations run only
                // now, at depth 0.
                runPending(counter, pending)
            }
        }
    }

    /**
     * Builds, in list order, the array of changed records worth reporting from changedSpans.
     * Example: five entries, one of them silent and one ending with the same start, end and flags
     * it began with, yield a three-element array.
     */
    fun drainChanges(): Array<MutableSpan> {
        val entries = engine.changedSpans
        val size = entries.size
        var result = arrayOfNulls<MutableSpan>(size)
        var index = 0
        for (entry in entries) {
            // A pendingStart of -1 marks a record being removed; for such a record the silent bit
            // is read from its old flags, and for the others from the pending flags.
            val pendingStart = entry.pendingStart
            // Silent spans and spans without any change are not reported
            val skipped =
                (pendingStart != -1 && (entry.pendingFlags and 0x40) != 0) ||
                        (pendingStart == -1 && (entry.oldFlags and 0x40) != 0) ||
                        (entry.oldStart == pendingStart && entry.oldEnd == entry.pendingEnd && entry.oldFlags == entry.pendingFlags)
            if (skipped) {
                continue
            }
            result[index++] = entry
        }
        // The array was sized for every entry, so it is trimmed to the entries kept, dropping
        // trailing nulls before the unchecked cast.
        if (index != size) {
            result = result.copyOf(index)
        }
        @Suppress("UNCHECKED_CAST")
        return result as Array<MutableSpan>
    }

    /**
     * Trims r2, a record of r1's class that overlaps or touches it, so that r2 keeps only what
     * lies outside r1's strict range. The strict range is r1's pending range snapped by r2's type:
     * to lines for 5, to soft breaks for 6, and to the whole text for 7. r2 keeps one leftover
     * part and a clone of its span may take the other; with no part left, r2 is dropped through
     * commit. isSecondPass allows the roles to be swapped when the conditions below hold, so that
     * r1 is trimmed against r2 instead.
     */
    fun mergeSpans(
        ss: CharSequence, r1: MutableSpan, r2: MutableSpan, dir: Boolean, isSecondPass: Boolean
    ) {
        if (isSecondPass) {
            val pNewStart = r2.pendingStart
            val pNewEnd = r2.pendingEnd
            val p0s = r1.pendingStart
            // The roles swap when r2 is empty and sits at r1's start while r1 lacks 0x800, or, in
            // the next check, sits at r1's end while r1 lacks 0x1000.
            if (pNewStart == pNewEnd && p0s != r1.pendingEnd && pNewEnd == p0s && (r1.pendingFlags and 0x800) == 0) {
                mergeSpans(ss, r2, r1, dir, true)
                return
            }
            if (pNewStart == pNewEnd && r1.pendingStart != r1.pendingEnd && pNewStart == r1.pendingEnd && (r1.pendingFlags and 0x1000) == 0) {
                mergeSpans(ss, r2, r1, dir, true)
                return
            }
            // With dir set and r2's committed start before r1's, r1 is trimmed instead. The
            // exceptions are a non-empty r1 with an empty r2 at r1's end that lacks 0x800, or at
            // r1's start that lacks 0x1000.
            if (r2.start < r1.start && dir) {
                if ((p0s != r1.pendingEnd || pNewStart == pNewEnd || r1.pendingEnd != pNewStart || (r2.pendingFlags and 0x800) != 0) && (p0s != r1.pendingEnd || pNewStart == pNewEnd || p0s != pNewEnd || (r2.pendingFlags and 0x1000) != 0)) {
                    mergeSpans(ss, r2, r1, dir, true)
                    return
                }
            }
        }
        val p1s = r1.pendingStart
        val p1e = r1.pendingEnd
        // newFlags starts as r1's pending flags and can only gain 0x800 or 0x1000 below; it is
        // read only by the equal-edge tests further down.
        var newFlags = r1.pendingFlags
        val p2s = r2.pendingStart
        val p2e = r2.pendingEnd
        val f2 = r2.pendingFlags
        val type2 = f2 and 0xf
        var strictStart = p1s
        var strictEnd = p1e
        // Example: type 7 makes the strict range 0..length, which any r2 meets, and the type-7
        // case further down clears both parts, so r2 is dropped.
        when (type2) {
            5 -> {
                strictStart = lineStartOf(p1s, ss)
                var safeEnd = p1e - 1
                if (safeEnd < strictStart) safeEnd = strictStart
                strictEnd = nextLineEnd(safeEnd, ss)
            }
            6 -> {
                strictStart = lineStartBeforeSoft(p1s, ss)
                var safeEnd = p1e - 1
                if (safeEnd < strictStart) safeEnd = strictStart
                strictEnd = nextSoftBreakEnd(safeEnd, ss)
            }
            7 -> {
                strictStart = 0
                strictEnd = ss.length
            }
        }
        // Snapping that moved the strict start before r1's start adds 0x800, and snapping that
        // moved the end past r1's end adds 0x1000.
        if (strictStart < p1s) newFlags = newFlags or 0x800
        if (p1e < strictEnd) newFlags = newFlags or 0x1000
        // Example: a strict range 10..20 and r2 at 25..30 do not meet, so r2 is set back to 25..30
        // with its own flags.
        if (strictEnd < p2s || p2e < strictStart) {
            // No overlap with the strict range: r2 keeps its pending state
            if (p2s != -1) {
                r2.set(p2s, p2e, f2)
            } else {
                r2.commit()
            }
            return
        }
        var llPStart = -1
        var llPEnd = -1
        var rrPStart = -1
        var rrPEnd = -1

        // Example: a strict range 10..20 and r2 at 5..25 leave a left part 5..10 and a right part
        // 20..25. When r2 starts exactly at the strict start, an empty left part there is kept
        // only if newFlags has 0x800 and r2's flags lack it.
        if (p2s < strictStart) {
            llPStart = p2s; llPEnd = strictStart
        } else if (strictStart == p2s) {
            val has_ll_l_x = (newFlags and 0x800) != 0
            val has_r2_l_x = (f2 and 0x800) == 0
            if (has_ll_l_x && has_r2_l_x) {
                llPStart = strictStart; llPEnd = strictStart
            }
        }
        // The right side mirrors the left: 0x1000 on newFlags and its absence on r2 decide whether
        // an empty right part is kept at the strict end.
        if (strictEnd < p2e) {
            rrPStart = strictEnd; rrPEnd = p2e
        } else if (strictEnd == p2e) {
            val has_rr_r_x = (newFlags and 0x1000) != 0
            val has_r2_r_x = (f2 and 0x1000) == 0
            if (has_rr_r_x && has_r2_r_x) {
                rrPStart = strictEnd; rrPEnd = strictEnd
            }
        }

        // Leftover parts are snapped by r2's type the same way ranges are snapped elsewhere, which
        // can widen them past r2's own range.
        when (type2) {
            5 -> {
                if (llPStart != -1) {
                    llPStart = lineStartOf(llPStart, ss)
                    var safeEnd = llPEnd - 1
                    if (safeEnd < llPStart) safeEnd = llPStart
                    llPEnd = nextLineEnd(safeEnd, ss)
                }
                if (rrPStart != -1) {
                    rrPStart = lineStartOf(rrPStart, ss)
                    var safeEnd = rrPEnd - 1
                    if (safeEnd < rrPStart) safeEnd = rrPStart
                    rrPEnd = nextLineEnd(safeEnd, ss)
                }
            }
            6 -> {
                if (llPStart != -1) {
                    llPStart = lineStartBeforeSoft(llPStart, ss)
                    var safeEnd = llPEnd - 1
                    if (safeEnd < llPStart) safeEnd = llPStart
                    llPEnd = nextSoftBreakEnd(safeEnd, ss)
                }
                if (rrPStart != -1) {
                    rrPStart = lineStartBeforeSoft(rrPStart, ss)
                    var safeEnd = rrPEnd - 1
                    if (safeEnd < rrPStart) safeEnd = rrPStart
                    rrPEnd = nextSoftBreakEnd(safeEnd, ss)
                }
            }
            7 -> {
                llPStart = -1; llPEnd = -1; rrPStart = -1; rrPEnd = -1
            }
        }

        var llPf: Int
        var rrPf: Int
        // For an empty r1, the part ending at r1's position gains 0x1000 and the part starting
        // there gains 0x800; for a non-empty r1, both parts take r2's flags unchanged.
        if (p1s == p1e) {
            llPf = if (llPEnd == p1s) f2 or 0x1000 else f2
            rrPf = if (rrPStart == p1e) f2 or 0x800 else f2
        } else {
            llPf = f2
            rrPf = f2
        }

        // Example: a left part 5..10 of an r2 at 5..25 that type-5 snapping moved back to a line
        // start below 5 fails this test.
        if (llPStart != -1 && (llPStart < p2s || p2e < llPEnd)) {
            llPStart = -1; llPEnd = -1; llPf = 0 // Parts reaching outside r2's range are dropped
        }
        if (rrPStart != -1 && (rrPStart < p2s || p2e < rrPEnd)) {
            rrPStart = -1; rrPEnd = -1; rrPf = 0 // Parts reaching outside r2's range are dropped
        }

        // Parts that collide with the strict range of r1 are dropped
        if (llPStart != -1) {
            // The ranges collide when they are equal, when each contains the other's first or last
            // character, or when one strictly contains the other; touching ends do not count.
            // Example: a strict range 10..20 against a left part 5..10 is no conflict, but against
            // a snapped 5..12 it is.
            if (strictStart > strictEnd) throw IllegalArgumentException("the start $strictStart is greater than the end $strictEnd")
            if (llPStart > llPEnd) throw IllegalArgumentException("The start2 $llPStart is greater than the end2 $llPEnd")
            val strictLast = maxOf(strictEnd - 1, strictStart)
            val llLast = maxOf(llPEnd - 1, llPStart)
            val conflict = (strictStart == llPStart && strictEnd == llPEnd) ||
                    (((llPStart <= strictStart && strictStart < llPEnd) || (llPStart <= strictLast && strictLast < llPEnd)) &&
                            ((strictStart <= llPStart && llPStart < strictEnd) || (strictStart <= llLast && llLast < strictEnd))) ||
                    (strictStart < llPStart && llPEnd < strictEnd || llPStart < strictStart && strictEnd < llPEnd)
            if (conflict) {
                llPf = 0; llPStart = -1; llPEnd = -1
            }
        }
        // These checks and the test also run without a right part; with rrPStart and rrPEnd both
        // -1, no branch of the test holds, so nothing changes.
        if (strictStart > strictEnd) throw IllegalArgumentException("the start $strictStart is greater than the end $strictEnd")
        if (rrPStart > rrPEnd) throw IllegalArgumentException("The start2 $rrPStart is greater than the end2 $rrPEnd")
        val strictLast = maxOf(strictEnd - 1, strictStart)
        val rrLast = maxOf(rrPEnd - 1, rrPStart)
        val rrConflict = (strictStart == rrPStart && strictEnd == rrPEnd) ||
                (((rrPStart <= strictStart && strictStart < rrPEnd) || (rrPStart <= strictLast && strictLast < rrPEnd)) &&
                        ((strictStart <= rrPStart && rrPStart < strictEnd) || (strictStart <= rrLast && rrLast < strictEnd))) ||
                (strictStart < rrPStart && rrPEnd < strictEnd || rrPStart < strictStart && strictEnd < rrPEnd)
        if (rrConflict) {
            rrPStart = -1; rrPf = 0; rrPEnd = -1
        }

        // Parts that canExtend rejects (empty with type 3, empty with 0x200, non-empty with 0x100)
        // are removed like conflicting ones.
        if (llPStart != -1 && !canExtend(llPStart, llPEnd, llPf)) {
            llPStart = -1; llPEnd = -1; llPf = 0
        }
        if (rrPStart != -1 && !canExtend(rrPStart, rrPEnd, rrPf)) {
            rrPStart = -1; rrPEnd = -1; rrPf = 0
        }
        if (llPStart != -1 || rrPStart != -1) {
            // With only a left part, r2 simply shrinks to it.
            if (llPStart != -1 && rrPStart == -1) {
                r2.set(llPStart, llPEnd, llPf)
                return
            }
            // Reaching here means both parts remain.
            if (llPStart != -1) {
                // Both parts remain: r2 keeps one of them, a clone takes the other
                val spanObj = r2.span
                // For a typed, bounded span whose original range SpanUtils judges valid, r2 takes
                // the right part and the clone the left; otherwise r2 takes the left and the clone
                // the right. A span that is not Cloneable loses the other part.
                if (type2 != 0 && SpanUtils.isBoundedSpanType(f2) && SpanUtils.isValidSpanRange(p2s, p2e, f2, ss)) {
                    if (rrPStart != -1) {
                        r2.set(rrPStart, rrPEnd, rrPf)
                    } else {
                        r2.commit()
                    }
                    if (spanObj is Cloneable) {
                        engine.obtain(spanObj.cloneWithReflection(), llPStart, llPEnd, llPf)
                    }
                    return
                }
                if (llPStart != -1) {
                    r2.set(llPStart, llPEnd, llPf)
                } else {
                    r2.commit()
                }
                if (spanObj is Cloneable) {
                    engine.obtain(spanObj.cloneWithReflection(), rrPStart, rrPEnd, rrPf)
                }
                return
            }
            // With only a right part, r2 shrinks to it.
            r2.set(rrPStart, rrPEnd, rrPf)
            return
        }
        // No part survives, so r2 is dropped.
        r2.commit()
    }

    /**
     * Equality is identity, so two engines with the same text and spans are still unequal.
     */
    override fun equals(other: Any?): Boolean {
        return this === other
    }

    /**
     * Reads the fixed string or the builder directly, so it never goes through cachedString.
     */
    fun charAt(index: Int): Char {
        return (staticText ?: mutableText!!)[index]
    }

    /** The spans of [type] over `start..end`. */
    fun getSpanSequence(
        start: Int,
        end: Int,
        type: Class<*>,
    ): MappedSequence = MappedSequence(getSpans0(start, end, type), { it: Pair<Any, MutableSpan> -> it.first }, 0)

    /** The runs (a [SpanView] per span: span, start, end, flags) of [type] over `start..end`. */
    fun getSpans(
        start: Int,
        end: Int,
        type: Class<*>,
    ): MappedSequence = MappedSequence(getSpans0(start, end, type), { it: Pair<Any, MutableSpan> -> it.second.view }, 0)

    /**
     * Checks that both bounds lie in 0..length, then yields each record of type that meets
     * start..end, paired as span and record for getSpans and getSpanSequence to map.
     */
    fun getSpans0(
        start: Int,
        end: Int,
        type: Class<*>,
    ): Sequence<Pair<Any, MutableSpan>> {
        if (start < 0) {
            throw IndexOutOfBoundsException("start $start is negative")
        }
        if (start > length) {
            throw IndexOutOfBoundsException("start $start is greater than the length $length")
        }
        if (end < 0) {
            throw IndexOutOfBoundsException("end $end is negative")
        }
        if (end > length) {
            throw IndexOutOfBoundsException("end $end is greater than the length $length")
        }
        if (start < 0) {
            throw IllegalArgumentException("the start must not be negative")
        }
        if (end < 0) {
            throw IllegalArgumentException("the end must not be negative")
        }

        // Records of the base span types need no instance check
        val checkType = !type.equals(Any::class.java) && !type.equals(BaseSpan::class.java)

        // The first filter is a cheap inclusive overlap and the last one narrows it. A non-empty
        // span meets a non-empty query only if they share a character, while empty spans and empty
        // queries also match at touching ends. Example: for a query 5..10, a span 10..12 is left
        // out but 10..10 is kept, and the query 5..5 keeps a span 2..5.
        @Suppress("UNCHECKED_CAST")
        return engine.cachedIterator(type).asSequence()
            .filter { it.start <= end && it.end >= start }
            .filter { !checkType || type.isInstance(it.span) }
            .filter { it.start == it.end || start == end || (it.start < end && it.end > start) }
            .map { it.span as Any to it }
    }

    /**
     * Combines the character hash with the hash of the list of span objects in iteratorOf order,
     * so the same content and spans give the same hash.
     */
    override fun hashCode(): Int {
        val hashCode = (staticText ?: mutableText!!).hashCode()
        return engine.iteratorOf(BaseSpan::class.java).asSequence().map { it.span }.toList().hashCode() + hashCode
    }

    /**
     * Returns the record's view, or null for an unknown span or for a record whose start is -1.
     */
    fun getSpanInfo(span: Any): SpanView? {
        if (span !is BaseSpan) {
            throw IllegalArgumentException("The passed object is not a span")
        }
        val record = engine.getSpanInfo(span) ?: return null
        val start = record.start
        if (start == -1) {
            return null
        }
        return record.view
    }

    /**
     * Gives -1 when the span has no record; otherwise the record's end as stored.
     */
    fun getSpanEnd(span: Any): Int {
        if (span !is BaseSpan) {
            throw IllegalArgumentException("The passed object is not a span")
        }
        val record = engine.getSpanInfo(span)
        return record?.end ?: -1
    }

    /**
     * Gives -1 when the span has no record; otherwise the record's start as stored, which is
     * itself -1 for a removed record.
     */
    fun getSpanStart(span: Any): Int {
        if (span !is BaseSpan) {
            throw IllegalArgumentException("The passed object is not a span")
        }
        val record = engine.getSpanInfo(span)
        return record?.start ?: -1
    }

    /**
     * The builder's string is cached in cachedString, which substring then prefers over the
     * builder.
     */
    fun getPlainText(): String {
        return staticText ?: cachedString ?: mutableText!!.toString().also { cachedString = it }
    }

    /** Returns the nearest boundary span transition after [start], or [limit] if there is none. */
    fun nextSpanTransition(start: Int, limit: Int): Int {
        // limit must lie in 0..length and not below start; a start equal to length returns length
        // at once.
        checkIndex(limit)
        if (limit < start) {
            throw IllegalArgumentException("The limit $limit can't be less than the start $start")
        }
        if (start == length) {
            return length
        }
        // Candidates are record starts or ends in next..result-1, with next = start + 1, and
        // result shrinks as closer ones are found. Example: start 3, limit 20 and records 5..8 and
        // 2..6 give 5 in either order, because 2 is below 4 and the end 6 loses to the start 5.
        val next = start + 1
        checkIndex(next)
        var result = limit
        val iterator = engine.cachedIterator(BoundarySpan::class.java)
        while (iterator.hasNext()) {
            val record = iterator.next()
            var candidate = record.start
            if (next > candidate || candidate >= result) {
                candidate = -1
            }
            val recordEnd = record.end
            // An end replaces the start candidate only when it is closer, that is, smaller.
            if (next <= recordEnd && recordEnd < result && (candidate == -1 || candidate > recordEnd)) {
                candidate = recordEnd
            }
            // Only records whose span is a BoundarySpan may set the result.
            if (candidate != -1 && BoundarySpan::class.java.isInstance(record.span)) {
                result = candidate
            }
        }
        return result
    }

    /**
     * Passes the spans of the given records to every SpanProvider among the registry's inline
     * spans whose providedType equals type exactly; subclasses of type do not match.
     */
    fun notifyWatchers(type: Class<*>, spans: List<MutableSpan>) {
        val engine = this.engine
        // The provider array is built from inlineSpans on first use and reused while
        // inlineSpansCache stays non-null; every inline span is cast to SpanProvider.
        if (engine.inlineSpansCache == null) {
            val records = engine.inlineSpans
            val size = records.size
            engine.inlineSpansCache = Array(size) { records[it].span as SpanProvider }
        }
        val providers = engine.inlineSpansCache!!
        // The span list is built once, lazily, and shared by all matching providers.
        var spanList: List<BaseSpan>? = null
        for (provider in providers) {
            if (provider.providedType == type) {
                if (spanList == null) {
                    spanList = spans.map { it.span }
                }
                provider.provide(text, spanList)
            }
        }
    }

    /** Returns the nearest boundary span transition before [start], or [limit] if there is none. */
    fun previousSpanTransition(start: Int, limit: Int): Int {
        // Mirrors nextSpanTransition: candidates lie in result+1..start-1, and the lower bound
        // rises as result grows. Example: start 10, limit 0 and a record 3..7 give 3 from its
        // start, then 7 from its end, so 7 is returned.
        checkIndex(limit)
        if (limit > start) {
            throw IllegalArgumentException("The limit $limit can't be greater than the start $start")
        }
        if (start == 0) {
            return 0
        }
        // start - 1 must lie in 0..length.
        checkIndex(start - 1)
        var result = limit
        val iterator = engine.cachedIterator(BoundarySpan::class.java)
        while (iterator.hasNext()) {
            val record = iterator.next()
            val lower = result + 1
            var candidate = record.start
            if (lower > candidate || candidate >= start) {
                candidate = -1
            }
            val recordEnd = record.end
            if (lower <= recordEnd && recordEnd < start && candidate < recordEnd) {
                candidate = recordEnd
            }
            if (candidate != -1 && BoundarySpan::class.java.isInstance(record.span)) {
                result = candidate
            }
        }
        return result
    }

    /**
     * Settles one changed record that carries the merge bit 0x10 or the exclusive bit 0x20 against
     * other records of its span class. Each round resolves it first against a snapshot of
     * changedSpans and then against every record of the class, re-snaps the surviving range by
     * type and stores it. The loop repeats, with processOverlaps off, while either resolve
     * reported a merge or trim, and stops once the record is removed or canExtend refuses its
     * range.
     */
    fun normalizeSpan(
        ss: CharSequence,
        r: MutableSpan,
        dir: Boolean,
        processOverlaps: Boolean
    ) {
        var flag = processOverlaps
        while (r.pendingStart != -1) {
            val pendingFlags = r.pendingFlags
            // Only merging or exclusive spans need to be resolved against others
            if ((pendingFlags and 0x10) == 0 && (pendingFlags and 0x20) == 0) return

            // changedSpans is copied to an array first because resolving can append entries to it
            // during iteration.
            val changed = resolveOverlaps(ss, r, engine.changedSpans.toTypedArray().iterator(), dir, flag)
            val spanClass = r.span.javaClass
            val spanConflict = resolveOverlaps(ss, r, engine.iteratorOf(spanClass), dir, flag) or changed

            // A record dropped by resolving, or left with a range that canExtend refuses, is not
            // re-snapped.
            if (r.pendingStart == -1 || !canExtend(r.pendingStart, r.pendingEnd, r.pendingFlags)) return

            val type = r.pendingFlags and 0xf
            var refinedStart = r.pendingStart
            // Types 1 to 4 keep their range, 5 and 6 widen to line or soft-break bounds, 7 covers
            // 0..length, 8 becomes 0..0 and 9 becomes length..length; any other type, 0 included,
            // throws. Example for type 5: 4..9 starts at lineStartOf(4) and ends at
            // nextLineEnd(8).
            when (type) {
                1, 2, 3, 4 -> {}
                5 -> refinedStart = lineStartOf(refinedStart, ss)
                6 -> refinedStart = lineStartBeforeSoft(refinedStart, ss)
                7, 8 -> refinedStart = 0
                9 -> refinedStart = ss.length
                else -> throw IllegalArgumentException("Unknown span type $type")
            }

            var anchor = r.pendingStart
            var refinedEnd = r.pendingEnd
            when (type) {
                1, 2, 3, 4 -> {}
                5 -> {
                    refinedEnd -= 1
                    // anchor falls back to the pending start when the range is empty, so the
                    // search never begins before the start.
                    if (refinedEnd >= anchor) anchor = refinedEnd
                    refinedEnd = nextLineEnd(anchor, ss)
                }
                6 -> {
                    refinedEnd -= 1
                    if (refinedEnd >= anchor) anchor = refinedEnd
                    refinedEnd = nextSoftBreakEnd(anchor, ss)
                }
                7, 9 -> refinedEnd = ss.length
                8 -> refinedEnd = 0
                else -> throw IllegalArgumentException("Unknown span type $type")
            }

            // Commit refined layout
            r.set(refinedStart, refinedEnd, r.pendingFlags)

            // No merge or trim in this round means nothing moved, so the record is settled.
            if (!spanConflict) return

            // Later rounds pass false, so mergeSpans does not consider swapping roles again.
            flag = false
        }
    }

    /**
     * Walks iter and applies r1's merge or exclusive rule to each other pending record whose span
     * has exactly r1's class. Returns true as soon as r1 itself is removed; otherwise returns true
     * if any record was merged with r1 or went through mergeSpans.
     */
    fun resolveOverlaps(
        ss: CharSequence,
        r1: MutableSpan,
        iter: Iterator<MutableSpan>,
        dir: Boolean,
        isSelfCheck: Boolean
    ): Boolean {
        if (r1.pendingStart == -1) return false

        val merging = (r1.pendingFlags and 0x10) != 0
        val exclusive = (r1.pendingFlags and 0x20) != 0

        var anySpanLocked = false

        while (iter.hasNext()) {
            val r2 = iter.next()
            // r1 can be among the records iterated, so it is skipped by identity.
            if (r1 === r2)
                continue
            val span = r1.span
            // Because the classes must match exactly, records of subclasses or superclasses are
            // never merged or trimmed against r1.
            if (span.javaClass != r2.span.javaClass)
                continue

            val pR2Start = r2.pendingStart
            // Records already being removed take no part.
            if (pR2Start == -1) continue

            var merged = false
            // Merging needs the merge bit on both records.
            if (merging && (r2.pendingFlags and 0x10) != 0) {
                val f2 = r2.pendingFlags
                val p1Start = r1.pendingStart
                val p1End = r1.pendingEnd
                val p2End = r2.pendingEnd
                if (p1Start > p1End)
                    throw IllegalArgumentException("the start $p1Start is greater than the end $p1End")
                if (pR2Start > p2End)
                    throw IllegalArgumentException("The start2 $pR2Start is greater than the end2 $p2End")

                val p1Last = maxOf(p1End - 1, p1Start)
                val p2Last = maxOf(p2End - 1, pR2Start)
                // Ranges overlap when they are equal or each holds the other's first or last
                // character; for example 2..5 and 5..8 do not overlap, since their last characters
                // are 4 and 7. For merging they still count as touching, because any shared end
                // point does, whatever the flags, and so does a range lying strictly inside the
                // other.
                val overlapping = (p1Start == pR2Start && p1End == p2End) ||
                        (((pR2Start <= p1Start && p1Start < p2End) || (pR2Start <= p1Last && p1Last < p2End)) &&
                                ((p1Start <= pR2Start && pR2Start < p1End) || (p1Start <= p2Last && p2Last < p1End)))
                // Mergeable spans also join when they only touch each other
                val touching = overlapping || !((p1Start >= pR2Start || p2End >= p1End) &&
                        (pR2Start >= p1Start || p1End >= p2End) &&
                        (p1Start != p1End || pR2Start == p2End || p1End != pR2Start || (f2 and 0x800) != 0) &&
                        (pR2Start != p2End || p1Start == p1End || p2End != p1Start || (r1.pendingFlags and 0x800) != 0) &&
                        (p1Start != p1End || pR2Start == p2End || p1Start != p2End || (f2 and 0x1000) != 0) &&
                        (pR2Start != p2End || p1Start == p1End || pR2Start != p1End || (r1.pendingFlags and 0x1000) != 0) &&
                        p1End != pR2Start && p2End != p1Start)

                // Records are merged only when both hold equal span objects; otherwise a
                // merge-flagged pair falls through to the exclusive test.
                if (touching && span == r2.span) {
                    // Same object: both records are combined into one
                    val mergedStart = minOf(r1.pendingStart, r2.pendingStart)
                    val mergedEnd = maxOf(r1.pendingEnd, r2.pendingEnd)
                    var s1 = r1.pendingStart
                    val e1 = r1.pendingEnd
                    val f1 = r1.pendingFlags
                    var s2 = r2.pendingStart
                    val e2 = r2.pendingEnd
                    val mf2 = r2.pendingFlags
                    var t1 = f1 and 0xf
                    val t2 = mf2 and 0xf
                    // Differing types are combined with 7 taking precedence over all, then 6, then
                    // 5. Otherwise the left side comes from whichever record starts first (both on
                    // a tie) and counts types 1, 2 and 8, while the right side comes from
                    // whichever ends last and counts 2, 4 and 9; both sides give 2, neither gives
                    // 3, left only gives 1 and right only gives 4. Example: type 1 at 0..5 with
                    // type 4 at 3..9 gives 2.
                    if (t1 != t2) {
                        t1 = if (t1 == 7 || t2 == 7) {
                            7
                        } else if (t1 == 6 || t2 == 6) {
                            6
                        } else if (t1 == 5 || t2 == 5) {
                            5
                        } else {
                            val hasLeftZone = if (s1 < s2) {
                                t1 == 2 || t1 == 1 || t1 == 8
                            } else if (s2 >= s1) {
                                t1 == 2 || t1 == 1 || t1 == 8 || t2 == 2 || t2 == 1 || t2 == 8
                            } else {
                                t2 == 2 || t2 == 1 || t2 == 8
                            }
                            val hasRightZone = if (e1 > e2) {
                                t1 == 2 || t1 == 4 || t1 == 9
                            } else if (e2 <= e1) {
                                t1 == 2 || t1 == 4 || t1 == 9 || t2 == 2 || t2 == 4 || t2 == 9
                            } else {
                                t2 == 2 || t2 == 4 || t2 == 9
                            }
                            when {
                                hasLeftZone && hasRightZone -> 2
                                !hasLeftZone && !hasRightZone -> 3
                                hasLeftZone && !hasRightZone -> 1
                                !hasLeftZone && hasRightZone -> 4
                                else -> throw AssertionError()
                            }
                        }
                    }
                    // 0x180f clears the type bits and 0x800/0x1000 of each record before their
                    // remaining bits are OR-ed with the merged type. Those two bits are then taken
                    // from the record that starts first and the one that ends last, and on a tie
                    // only when both records have them.
                    var mergedFlags = (f1 and 0x180f.inv()) or t1 or (mf2 and 0x180f.inv())
                    if (if (s1 < s2) (f1 and 0x800) != 0
                        else if (s1 > s2) (mf2 and 0x800) != 0
                        else (f1 and 0x800) != 0 && (mf2 and 0x800) != 0
                    ) {
                        mergedFlags = mergedFlags or 0x800
                    }
                    if (if (e1 > e2) (f1 and 0x1000) != 0
                        else if (e1 < e2) (mf2 and 0x1000) != 0
                        else (f1 and 0x1000) != 0 && (mf2 and 0x1000) != 0
                    ) {
                        mergedFlags = mergedFlags or 0x1000
                    }
                    // The older record survives; committed starts take precedence over pending ones
                    val committed2 = r2.start
                    if (committed2 != -1) s2 = committed2
                    val committed1 = r1.start
                    if (committed1 != -1) s1 = committed1

                    // r1 survives when its start is earlier, or equal with r1 created no later
                    // than r2; the survivor gets the merged range of the pending ranges and the
                    // other record is dropped. Example: r1 pending at 4..9 with no committed start
                    // and r2 committed at 2 with pending 2..6 make r2 survive as 2..9, which is
                    // then normalized in turn.
                    if (s2 >= s1 && (s2 != s1 || r2.creationTime >= r1.creationTime)) {
                        r1.set(mergedStart, mergedEnd, mergedFlags)
                        r2.commit()
                    } else {
                        r1.commit()
                        r2.set(mergedStart, mergedEnd, mergedFlags)
                        // r2 now holds a changed range, so it is resolved against the others
                        // without role swapping.
                        normalizeSpan(ss, r2, dir, false)
                    }
                    merged = true
                }
            }

            if (!merged) {
                // Trimming needs the exclusive bit on both records.
                if (!exclusive) continue
                val f2 = r2.pendingFlags
                if ((f2 and 0x20) == 0) continue
                val p1Start = r1.pendingStart
                val p1End = r1.pendingEnd
                val p2Start = r2.pendingStart
                val p2End = r2.pendingEnd
                if (p1Start > p1End)
                    throw IllegalArgumentException("the start $p1Start is greater than the end $p1End")
                if (p2Start > p2End)
                    throw IllegalArgumentException("The start2 $p2Start is greater than the end2 $p2End")

                val p1Last = maxOf(p1End - 1, p1Start)
                val p2Last = maxOf(p2End - 1, p2Start)
                val overlapping = (p1Start == p2Start && p1End == p2End) ||
                        (((p2Start <= p1Start && p1Start < p2End) || (p2Start <= p1Last && p1Last < p2End)) &&
                                ((p1Start <= p2Start && p2Start < p1End) || (p1Start <= p2Last && p2Last < p1End)))
                // The same overlap test applies, but unlike merging, ranges that only share an end
                // point, such as 2..5 and 5..8, do not count. A range strictly inside the other
                // still counts, as does an empty record at the other's start or end, unless the
                // other has 0x800 at its start or 0x1000 at its end.
                val touching = overlapping || !((p1Start >= p2Start || p2End >= p1End) &&
                        (p2Start >= p1Start || p1End >= p2End) &&
                        (p1Start != p1End || p2Start == p2End || p1End != p2Start || (f2 and 0x800) != 0) &&
                        (p2Start != p2End || p1Start == p1End || p2End != p1Start || (r1.pendingFlags and 0x800) != 0) &&
                        (p1Start != p1End || p2Start == p2End || p1Start != p2End || (f2 and 0x1000) != 0) &&
                        (p2Start != p2End || p1Start == p1End || p2Start != p1End || (r1.pendingFlags and 0x1000) != 0))
                if (!touching) continue

                // mergeSpans trims r2 against r1, or with isSelfCheck may trim r1 against r2
                // instead.
                mergeSpans(ss, r1, r2, dir, isSelfCheck)
            }

            // If r1 was dropped there is nothing left to compare, so the scan stops and reports a
            // change.
            if (r1.pendingStart == -1) return true

            anySpanLocked = true
        }

        return anySpanLocked
    }

    /**
     * Normalizes every record in changedSpans, including ones appended while it runs. With dir set
     * it goes front to back; otherwise it goes back to front over the entries present at the
     * start, then front to back over those appended since. Example: three entries are handled as
     * 2, 1, 0, then any new ones from index 3 on.
     */
    fun finishEdit(ss: CharSequence, dir: Boolean) {
        // The list may grow while spans are normalized
        val entries = engine.changedSpans
        if (dir) {
            var i = 0
            // The size is re-read on each round, so appended entries are reached.
            while (i < entries.size) {
                this.normalizeSpan(ss, entries[i], dir, true)
                i++
            }
        } else {
            val last = entries.lastIndex
            for (i in last downTo 0) {
                this.normalizeSpan(ss, entries[i], dir, true)
            }

            // Then the entries added during the backward pass
            var i = last + 1
            while (i < entries.size) {
                this.normalizeSpan(ss, entries[i], dir, true)
                i++
            }
        }
    }

    /**
     * Shows only the registry's record count.
     */
    override fun toString(): String {
        return "v(" + engine.spans.size + ")"
    }

    /**
     * Removes span's record and ignores spans without one. A silent record is removed and applied
     * at once with no reporting, and in a batch the removal is only staged. Otherwise a full cycle
     * runs: remove, normalize, collect, notify, dispatch.
     */
    fun removeSpan(span: BaseSpan) {
        val ss = this.text
        val r = engine.getSpanInfo(span) ?: return
        val isSilent = (r.flags and 0x40) != 0
        // Callbacks running while reporting is set may only touch silent spans.
        if (reporting && !isSilent) {
            throw IllegalStateException("the text can't be modified from this callback")
        }
        if (isSilent) {
            // When the registry is locked it is opened with lock() for the direct apply and
            // restored with unlock() afterwards, the same pairing replaceContent uses.
            val locked = engine.locked
            if (locked) engine.lock()
            try {
                r.commit()
                r.apply()
            } finally {
                if (locked) engine.unlock()
            }
        } else {
            if (this.inBatch) {
                // In a batch the record is dropped after applyPending, with no normalizing or
                // reporting here.
                engine.applyPending()
                engine.spansBySequence[span.sequence]?.commit()
                return
            }

            if (reporting)
                throw IllegalStateException("the text can't be modified from this callback")
            // A non-batch removal requires a locked registry; the depth then rises by 2 so
            // prepareDispatch and dispatchChanges pass their unsafeCount > 1 check.
            if (!engine.locked)
                throw IllegalStateException("the registry must be locked before this function is called")
            val counter = this::unsafeCount
            val pending = this.pendingOperations
            counter.set(counter.get() + 2)
            try {
                engine.lock()
                try {
                    engine.applyPending()
                    engine.spansBySequence[span.sequence]?.commit()
                } finally {
                    // The finally block runs even when the removal throws, so changed records are
                    // still normalized (backwards, with dir false) and reported.
                    this.finishEdit(ss, false)
                    // Dispatch only the elements that actually changed
                    val sCollected = this.drainChanges()
                    // prepareDispatch needs the registry open, so it runs before unlock(), and the
                    // listeners for the second phase are taken after it; on failure
                    // engine.discard() runs and the error is rethrown.
                    val sWatchers: Array<SpanChangeListener> = try {
                        if (sCollected.isNotEmpty()) {
                            this.prepareDispatch(false)
                            engine.takeListeners()
                        } else {
                            emptyArray()
                        }
                    } catch (error: Throwable) {
                        engine.discard()
                        throw error
                    } finally {
                        engine.unlock()
                    }
                    // dispatchChanges also needs an open registry, so the registry is opened
                    // around the dispatch and closed again afterwards.
                    val locked = engine.locked
                    if (locked) engine.lock()
                    try {
                        this.dispatchChanges(sWatchers, sCollected, false)
                    } finally {
                        if (locked) engine.unlock()
                    }
                }
            } finally {
                // Queued operations run only when this was the outermost section.
                counter.set(counter.get() - 2)
                if (counter.get() == 0) {
                    runPending(counter, pending)
                }
            }
        }
    }

    /**
     * Tells each listener from takeListeners, in list order, that the text state changed. It
     * requires a depth above 1, an open registry and no report in progress. reporting and
     * notifying stay set during the calls and are cleared in finally even if a listener throws, so
     * non-silent setSpan or removeSpan calls made from a listener fail.
     */
    fun prepareDispatch(
        dir: Boolean) {
        if (unsafeCount <= 1)
            throw IllegalStateException(
                "this function can only be called inside an unsafe run"
            )
        if (engine.locked)
            throw IllegalStateException(
                "the registry must be unlocked before calling this function"
            )
        if (reporting)
            throw IllegalStateException("already reporting")
        this.reporting = true
        try {
            if (notifying)
                throw IllegalStateException("already reporting")
            notifying = true
            try {
                val listeners = engine.takeListeners()
                for (i in 0 until listeners.size) {
                    listeners[i].onTextStateChanged(text, dir)
                }
            } finally {
                this.notifying = false
            }
        } finally {
            this.reporting = false
        }
    }

    /**
     * Reports the collected changes in two phases while reporting is set. Phase one calls onDetach
     * on a removed span (start -1), onAttach with the new range and flags on a new one (oldStart
     * -1), and onDetachAt with the new range on any other. Phase two gives each watcher every
     * change in order, calling onSpanResized with the old values for a removal, onSpanRemoved with
     * the new values for an addition and onSpansMoved with both for a move, then onSpanAttached
     * once.
     */
    fun dispatchChanges(
        watchers: Array<SpanChangeListener>, collected: Array<MutableSpan>,
        dir: Boolean) {
        if (unsafeCount <= 1)
            throw IllegalStateException(
                "this function can only be called inside an unsafe run"
            )
        if (engine.locked)
            throw IllegalStateException(
                "the registry must be unlocked before calling this function"
            )
        if (reporting)
            throw IllegalStateException("already reporting")

        this.reporting = true
        try {
            // Phase 1: the spans themselves are told about their changes
            for (i in collected.indices) {
                val r = collected[i]
                val start = r.start
                if (start == -1) {
                    r.span.onDetach(text)
                } else if (r.oldStart == -1) {
                    r.span.onAttach(text, start, r.end, r.flags, dir)
                } else {
                    r.span.onDetachAt(text, start, r.end, dir)
                }
            }

            // Phase 2: every watcher receives all changes
            for (i in 0 until watchers.size) {
                val watcher = watchers[i]
                for (j in collected.indices) {
                    val r = collected[j]
                    val start = r.start
                    if (start == -1) {
                        watcher.onSpanResized(text, r.span, r.oldStart, r.oldEnd, r.oldFlags, dir)
                    } else {
                        val oldStart = r.oldStart
                        if (oldStart == -1) {
                            watcher.onSpanRemoved(text, r.span, start, r.end, r.flags, dir)
                        } else {
                            watcher.onSpansMoved(
                                text,
                                r.span,
                                oldStart,
                                r.oldEnd,
                                r.oldFlags,
                                start,
                                r.end,
                                r.flags,
                                dir
                            )
                        }
                    }
                }
                watcher.onSpanAttached(text, dir)
            }
        } finally {
            this.reporting = false
        }
    }

    // =========================================================================
    // THE DEFERRED MECHANICS
    // =========================================================================

    /**
     * Runs [block] now inside an unsafe section (the count raised by 2) and returns its result;
     * operations queued meanwhile run once the outermost section ends.
     */
    fun unsafeRun(block: () -> Any?): Any? {
        // A bound property reference, so runPending receives the field itself rather than a copy
        // of its value.
        val counter = this::unsafeCount
        val pending = this.pendingOperations
        counter.set(counter.get() + 2)
        // On failure the depth is still lowered and, at depth 0, queued operations still run
        // before the error is rethrown.
        val result = try {
            block()
        } catch (error: Throwable) {
            counter.set(counter.get() - 2)
            if (counter.get() == 0) {
                // The block's failure is the one reported.
                try {
                    runPending(counter, pending)
                } catch (ignored: Throwable) {
                }
            }
            throw error
        }
        counter.set(counter.get() - 2)
        if (counter.get() == 0) {
            runPending(counter, pending)
        }
        return result
    }

    /**
     * Queues mutation; at depth 0 the queue runs at once, otherwise it waits until the outermost
     * section of unsafeRun, setSpan, removeSpan or replaceContent ends.
     */
    fun enqueueOperation(mutation: () -> Any?) {
        val counter = this::unsafeCount
        val pending = this.pendingOperations
        pending.add(mutation)

        // Run right away when no unsafe run is active
        if (counter.get() == 0)
            runPending(counter, pending)
    }

    /**
     * Zero is accepted; only negative values are refused.
     */
    fun setLimit(limit: Int) {
        if (limit < 0) {
            throw IllegalArgumentException("a negative number can't be set")
        }
        this.limit = limit
    }

    /**
     * Validates and stores span over start..end, which must satisfy 0 <= start <= end <= length.
     * The flags are completed with a default type and a priority and checked for forbidden
     * combinations, and the range is snapped by type. Snapping that empties a type-3 range, or
     * leaves a range that 0x100 or 0x200 forbids, removes the span instead. Silent spans are
     * stored directly; others are staged in a batch or run through a full normalize-and-report
     * cycle like removeSpan.
     */
    fun setSpan(span: BaseSpan, start: Int, end: Int, flags: Int) {
        val len = length
        if (start < 0) {
            throw IndexOutOfBoundsException("the span's start $start is negative")
        }
        if (start > len) {
            throw IndexOutOfBoundsException("the span's start $start is greater than the text's length $len")
        }
        if (end < 0) {
            throw IndexOutOfBoundsException("the span's end $end is negative")
        }
        if (end > len) {
            throw IndexOutOfBoundsException("the span's end $end is greater than the text's length $len")
        }
        if (start > end) {
            throw IllegalArgumentException("the span's start $start is greater than the span's end $end")
        }
        val r = engine.getSpanInfo(span)

        val t1 = flags and 0xf
        // A type given in flags must agree with any type the span already carries; either of them
        // may be 0.
        if (t1 != 0 && (span.spanType and 0xf) != 0 && t1 != (span.spanType and 0xf))
            throw IllegalArgumentException("The passed span already has a type set")

        // Missing type: empty spans default to 4, others to 3
        var combined = span.spanType or flags
        // Example: a non-empty span with flags 0x10 and spanType 0 combines to 0x10, which has
        // type 0 and so becomes 0x13.
        if ((combined and 0xf) == 0)
            combined = if (start == end) combined or 4 else combined or 3
        val t = combined and 0xf

        // The priority lives in the upper 16 bits
        val requested = flags ushr 16
        // The priority falls back from the requested value to the record's current one (its
        // pending flags while its pending start is set), then to the span's own, then to 1000.
        // Example: flags 0x10 on a new span with spanType 0 give 1000 (0x3E8), so newFlags is
        // 0x03E80013.
        val t1i = if (r != null) (if (r.pendingStart != -1) r.pendingFlags else r.flags) ushr 16 else 0
        val t2i = span.spanType ushr 16
        val prio = (if (requested == 0) if (t1i != 0) t1i else if (t2i != 0) t2i else 1000 else requested)

        val newFlags = prio shl 16 or (combined and 0xffff)

        // As the error messages name them, 0x80 is strict and allowed only with types 5 and 6 and
        // never with merge 0x10, while 0x40 is silent and never combines with merge or exclusive
        // 0x20.
        val strict = newFlags and 0x80
        if (strict != 0 && t != 5 && t != 6)
            throw IllegalArgumentException(
                "SPAN_STRICT can only be used with SPAN_PARAGRAPH or SPAN_SECTION"
            )
        if (strict != 0 && (newFlags and 0x10) != 0)
            throw IllegalArgumentException(
                "SPAN_STRICT and SPAN_MERGE can't be used simultaneously"
            )
        val silent = newFlags and 0x40
        if (silent != 0 && (newFlags and 0x10) != 0)
            throw IllegalArgumentException(
                "SPAN_SILENT and SPAN_MERGE can't be used simultaneously"
            )
        if (silent != 0 && (newFlags and 0x20) != 0)
            throw IllegalArgumentException(
                "SPAN_SILENT and SPAN_EXCLUSIVE can't be used simultaneously"
            )
        // A record still present (start not -1) keeps its silent state; changing it either way
        // throws.
        if (r != null && r.start != -1 && silent != (r.flags and 0x40)) {
            if (silent != 0)
                throw IllegalArgumentException(
                    "A non silent span can't be changed into a silent span"
                )
            throw IllegalArgumentException(
                "A silent span can't be changed into a non silent span"
            )
        }

        var s = start
        var e = end
        val ss = this.text

        // Uses the same snapping table as normalizeSpan, the start first and then the end from its
        // last character index; any type outside 1 to 9 throws.
        when (t) {
            1, 2, 3, 4 -> {
            }

            5 -> {
                s = lineStartOf(s, ss)
            }

            6 -> {
                s = lineStartBeforeSoft(s, ss)
            }

            7, 8 -> {
                s = 0
            }

            9 -> {
                s = ss.length
            }

            else -> throw IllegalArgumentException("Unknown span type $t")
        }
        when (t) {
            1, 2, 3, 4 -> {
            }

            5 -> {
                val lastIndex = e - 1
                e = nextLineEnd(if (lastIndex < s) s else lastIndex, ss)
            }

            6 -> {
                val lastIndex = e - 1
                e = nextSoftBreakEnd(if (lastIndex < s) s else lastIndex, ss)
            }

            7, 9 -> {
                e = ss.length
            }

            8 -> {
                e = 0
            }

            else -> throw IllegalArgumentException("Unknown span type $t")
        }
        when (t) {
            1, 2, 4, 5, 6, 7, 8, 9 -> {
            }
            // A type-3 span snapped to an empty range is removed rather than stored.
            3 -> {
                if (s == e) {
                    removeSpan(span)
                    return
                }
            }
            else -> throw IllegalArgumentException(
                "Unknown span type " + (newFlags and 0xf)
            )
        }

        // 0x100 keeps a span only while it is empty and 0x200 only while it is non-empty, matching
        // canExtend.
        if ((newFlags and 0x100) != 0 && s != e) {
            removeSpan(span)
            return
        }
        if ((newFlags and 0x200) != 0 && s == e) {
            removeSpan(span)
            return
        }
        val isSilent = silent != 0
        if (reporting && !isSilent)
            throw IllegalStateException("the text can't be modified from this callback")

        val sHost = span
        // A SpanProvider whose sequence key has no record yet gets a type index for providedType
        // when none exists (BaseSpan needs none): every existing record of that type is collected,
        // the index is appended to spanTypes, and matching providers are told. The provider is
        // then handed all current spans of its type.
        if (sHost is SpanProvider) {
            val key = sHost.sequence
            if (!engine.spansBySequence.containsKey(key)) {
                val type2 = sHost.providedType
                val hasIndex = if (!type2.equals(BaseSpan::class.java)) {
                    val indexRegistry = engine.spanTypes
                    indexRegistry != null && indexRegistry.any {
                        val itType = it.type
                        itType == type2
                    }
                } else true
                if (!hasIndex) {
                    // Index the existing records of the watched type
                    val newIndex = SpanTypeIndex(type2)
                    val iter = engine.spans.iterator()
                    val activeSet = newIndex.spans as java.util.LinkedList<MutableSpan>
                    while (iter.hasNext()) {
                        val entry = iter.next()
                        val inst = entry.span
                        if (type2.isInstance(inst)) { activeSet.add(entry) }
                    }
                    val old = engine.spanTypes
                    // spanTypes is replaced by a copy one element longer, with the new index last.
                    engine.spanTypes = Array(old.size + 1) { i -> if (i < old.size) old[i] else newIndex }
                    val eng = engine.engine
                    eng?.notifyWatchers(type2, activeSet)
                }
                sHost.provide(text,
                    engine.iteratorOf(sHost.providedType).asSequence()
                    .map{it.span}.toList())
            }
        }
        // Silent spans skip normalizing and reporting; the registry is opened around
        // obtain(...).apply() when it is locked.
        if (isSilent) {
            val locked = engine.locked
            if (locked) engine.lock()
            try {
                engine.obtain(span, s, e, newFlags).apply()
            } finally {
                if (locked) engine.unlock()
            }
            val rExists = r != null
            // A new silent SpanChangeListener added while notifying is set is told, with dir
            // false, of the state change being reported.
            if (this.notifying &&
                (sHost is SpanChangeListener) &&
                !rExists) {
                sHost.onTextStateChanged(text, false)
            }
        } else {
            // In a batch the record is only staged through obtain; no normalizing or reporting
            // happens here.
            if (inBatch) {
                engine.obtain(span, s, e, newFlags)
                return
            }
            if (reporting)
                throw IllegalStateException("the text can't be modified from this callback")
            if (!engine.locked)
                throw IllegalStateException("the registry must be locked before this function is called")
            val counter = this::unsafeCount
            val pending = this.pendingOperations
            counter.set(counter.get() + 2)
            try {
                engine.lock()
                try {
                    // Strict spans are stored as one record per break segment instead of as a
                    // single record.
                    if (strict != 0) {
                        applySpanByBreaks(this.text, span, s, e, newFlags)
                    } else {
                        this.engine.obtain(span, s, e, newFlags)
                    }
                } finally {
                    // Runs even if storing threw; the cycle then matches removeSpan's: normalize
                    // backwards, collect, prepare, and dispatch with the registry reopened.
                    finishEdit(ss, false)
                    // Dispatch only the elements that actually changed
                    val sCollected = drainChanges()
                    val sWatchers: Array<SpanChangeListener> = try {
                        if (sCollected.isNotEmpty()) {
                            this.prepareDispatch(false)
                            engine.takeListeners()
                        } else {
                            emptyArray()
                        }
                    } catch (error: Throwable) {
                        engine.discard()
                        throw error
                    } finally {
                        engine.unlock()
                    }
                    val locked = engine.locked
                    if (locked) engine.lock()
                    try {
                        this.dispatchChanges(sWatchers, sCollected, false)
                    } finally {
                        if (locked) engine.unlock()
                    }
                }
            } finally {
                counter.set(counter.get() - 2)
                if (counter.get() == 0) {
                    runPending(counter, pending)
                }
            }
        }
    }

    companion object {
        /**
         * Decides whether a range may exist with the given flags: empty ranges are refused for
         * type 3 or with 0x200, and non-empty ones with 0x100. Examples: (5, 5, 0x3) is false, (5,
         * 5, 0x104) is true, (2, 7, 0x104) is false and (2, 7, 0x3) is true.
         */
        fun canExtend(start: Int, end: Int, flags: Int): Boolean {
            if (start == end && ((flags and 0xf) == 3 ||
                (flags and 0x200) != 0)) {
                return false
            }
            return start == end || (flags and 0x100) == 0
        }
    }

}
