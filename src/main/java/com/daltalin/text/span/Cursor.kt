/*
 * Implements the caret and selection: the Cursor span covers the selection, and a SelectionHolder
 * span stores each edge's bidi run, the active edge and a remembered x. Key moves compute a
 * CursorStop (offset plus run) through leftOf, rightOf, aboveOf or belowOf. Every change funnels
 * through the private setCursor, where CursorFilter spans may override the target before the
 * holder is rewritten and the Cursor span is set. Setting that span fires Cursor's callbacks,
 * which focus and show the renderer at the active edge. getSelection turns the two edges into
 * visually ordered logical ranges.
 */
package com.daltalin.text.span

import android.text.Selection
import com.daltalin.text.Bidi
import com.daltalin.text.Editable
import com.daltalin.text.Spannable
import com.daltalin.text.Spanned
import com.daltalin.text.checkRange
import com.daltalin.text.getParagraphEnd
import com.daltalin.text.getParagraphStart
import com.daltalin.text.isLineBreak
import com.daltalin.text.rendering.BlockRendererController
import com.daltalin.text.rendering.Renderer
import com.daltalin.text.rendering.TextRenderer
import com.daltalin.text.rendering.getBlockSpan
import com.daltalin.text.rendering.getRenderer
import com.daltalin.text.rendering.getRendererAt
import com.daltalin.text.traverseSpanData
import com.daltalin.utils.end
import com.daltalin.utils.fastAny
import java.text.BreakIterator
import java.util.LinkedList
import unnamed.CursorMarker
import unnamed.CursorStop
import unnamed.RunInfo
import unnamed.SelectionHolder
import unnamed.SpanMarker
import unnamed.SpannableWrapper
import unnamed.Strings
import unnamed.asCharIterator
import unnamed.bidiAt
import unnamed.getEngine
import unnamed.getRenderingEngineOrNull

/**
 * Span whose start and end are the selection edges; its callbacks keep the focused and shown
 * renderer in step with the caret.
 */
object Cursor : Span(), NoCopySpan, SingletonSpan {

    override val flags: Int = 4

    /**
     * Adds CursorMarker before focusing; onSpanChanged and onRemove repeat only the focus and show
     * steps.
     */
    override fun onAttach(text: Spannable, start: Int, end: Int, flags: Int, reattach: Boolean) {
        text.setSpanWithStartDefault(CursorMarker)
        focusCursor(text)
        showCursor(text)
    }

    override fun onSpanChanged(
        text: Spannable,
        oldStart: Int,
        oldEnd: Int,
        newStart: Int,
        newEnd: Int,
        change: Int,
        typedText: Int,
        reattach: Boolean
    ) {
        focusCursor(text)
        showCursor(text)
    }

    override fun onRemove(text: Spannable, start: Int, end: Int, flags: Int, reattach: Boolean) {
        focusCursor(text)
        showCursor(text)
    }

    /**
     * Does nothing without an engine or a caret; otherwise it focuses the renderer at the active
     * edge.
     */
    private fun focusCursor(spannable: Spannable) = spannable.batchEdit {
        spannable.getEngine() ?: return@batchEdit
        val renderer = findCursorOffset(spannable).takeIf { it != -1 }?.let { spannable.getRendererAt(it) } ?: return@batchEdit

        renderer.focus()
    }

    private fun showCursor(spannable: Spannable) = spannable.batchEdit {

        // -1 means there is no caret to show.
        val startIndex = findCursorOffset(spannable)
        if (startIndex == -1) return@batchEdit

        spannable.getEngine()?.showRenderer(startIndex)
    }

    /**
     * Returns the offset of the active edge; when the edge is neither START nor END, the selection
     * start is used.
     */
    private fun findCursorOffset(spannable: Spannable): Int {
        return when (spannable.getSelectionHolder().activeEdge) {
            SelectionEdge.START -> spannable.getSelectionStart()
            SelectionEdge.END -> spannable.getSelectionEnd()
            else -> spannable.getSelectionStart()
        }
    }

    override fun hashCode(): Int = this.toString().hashCode()

    override fun equals(other: Any?): Boolean = this === other

    override fun toString(): String = "Cursor"
}

/**
 * Menu entries whose actions call Spannable members; getActions decides which ones are offered.
 */
private val ACTION_COPY = object : CursorAction {
    override val title: Int = Strings.action_copy

    override val action: (Spannable) -> Unit = { it.copy() }
}

private val ACTION_CUT = object : CursorAction {
    override val title: Int = Strings.action_cut

    override val action: (Spannable) -> Unit = { it.cut() }
}

private val ACTION_PASTE = object : CursorAction {
    override val title: Int = Strings.action_paste

    override val action: (Spannable) -> Unit = { it.paste() }
}

private val ACTION_SELECT_ALL = object : CursorAction {
    override val title: Int = Strings.action_select_all

    override val action: (Spannable) -> Unit = { it.selectAll() }
}

fun Spannable.getCursorActions(): List<CursorAction> {
    return getActions()
}

/**
 * Reading this property may attach a new SelectionHolder span to the text.
 */
internal inline val Spannable.selectionHolder: SelectionHolder get() = getOrCreateSelectionHolder(this)

/**
 * Plain Spanned text carries no holder, so only Spannable text reports ranges.
 */
fun Spanned.getSelection(): List<IntRange> = if (this is Spannable) this.getSelection() else emptyList()

fun Spanned.getSelectionEnd(): Int = getSpanEnd(Cursor.instance)

/**
 * -1 when the text is not Spannable; startRun below follows the same rule.
 */
fun Spanned.getSelectionEndRun(): Int = (this as? Spannable)?.selectionHolder?.endRun ?: -1

fun Spanned.getSelectionStart(): Int = getSpanStart(Cursor.instance)

fun Spanned.getSelectionStartRun(): Int = (this as? Spannable)?.selectionHolder?.startRun ?: -1

/**
 * The moveCursor wrappers collapse the selection and move the caret one step.
 */
internal fun Spannable.moveCursorDown() {
    moveCursor(CursorDirection.DOWN)
}

internal fun Spannable.moveCursorLeft() {
    moveCursor(CursorDirection.LEFT)
}

internal fun Spannable.moveCursorRight() {
    moveCursor(CursorDirection.RIGHT)
}

internal fun Spannable.moveCursorUp() {
    moveCursor(CursorDirection.UP)
}

/**
 * The moveSelection wrappers move only the active edge, which extends or shrinks the selection.
 */
internal fun Spannable.moveSelectionDown() {
    moveSelection(CursorDirection.DOWN)
}

internal fun Spannable.moveSelectionLeft() {
    moveSelection(CursorDirection.LEFT)
}

internal fun Spannable.moveSelectionRight() {
    moveSelection(CursorDirection.RIGHT)
}

internal fun Spannable.moveSelectionUp() {
    moveSelection(CursorDirection.UP)
}

/**
 * Picks a start stop from the first paragraph and an end stop from the last. Which offset and run
 * are used depends on each paragraph's direction, because the visual ends of an RTL paragraph are
 * its logical ends.
 */
internal fun Spannable.selectAll() {
    val startBidi = this.bidiAt(0)
    val (startOffset, startRun) = if (startBidi.isLtr) {
        startBidi.logicalStartOffset to startBidi.logicalFirstRunIndex
    } else {
        startBidi.visualEndOffset to startBidi.visualFirstRunIndex
    }

    val endBidi = this.bidiAt(this.length)
    val (endOffset, endRun) = if (endBidi.isLtr) {
        endBidi.visualEndOffset to endBidi.visualFirstRunIndex
    } else {
        endBidi.logicalStartOffset to endBidi.logicalFirstRunIndex
    }

    // An RTL last paragraph yields its logical start, which can lie before startOffset; the pair
    // is then swapped so that start stays at or below end.
    if (startOffset < endOffset) {
        setSelection(
            startOffset = startOffset,
            startRun = startRun,
            endOffset = endOffset,
            endRun = endRun
        )
    } else {
        setSelection(
            startOffset = endOffset,
            startRun = endRun,
            endOffset = startOffset,
            endRun = startRun
        )
    }
}

/**
 * The caret is the selection start, not the active edge.
 */
fun Spanned.getCursor(): Int = getSelectionStart()

/**
 * True when any piece of the selection covers at least one character.
 */
val Spanned.inSelectionMode: Boolean get() = getSelection().fastAny { !it.isEmpty() }

/**
 * At most one new holder is attached per call; an existing first holder is reused.
 */
internal fun getOrCreateSelectionHolder(spannable: Spannable): SelectionHolder {
    val cursorHolder = spannable.getFirstSpan(SelectionHolder::class.java)

    if (cursorHolder != null) {
        return cursorHolder
    }

    return SelectionHolder(spannable).also { spannable.addSpan(it) }
}

/**
 * For Spannable text, each range is first pinned with a SpanMarker. A range shifted by an earlier
 * call is then reported at its updated position, and a marker whose entry has gone is skipped.
 */
fun Spanned.iterateSelection(iterator: (start: Int, end: Int) -> Unit) {
    val selection = getSelection()

    if (this !is Spannable) {
        for (range in selection) {
            iterator(range.first, range.end)
        }
        return
    }

    // Markers follow the text while the iterator edits it.
    selection
        .map { range -> SpanMarker().also { marker -> this@iterateSelection.setSpan(marker, range.first, range.end) } }
        .forEach { marker ->
            val entry = this@iterateSelection.getSpanEntry(marker) ?: return@forEach

            iterator(entry.start, entry.end)
        }
}

/**
 * Builds the selection as logical ranges in visual order. Each paragraph between the edges is
 * walked run by run in display order, the pieces lying between the edges are collected, and
 * touching pieces are joined.
 */
fun Spannable.getSelection(): List<IntRange> {
    val cursorEntry = getSpanEntry(Cursor.instance) ?: return emptyList()
    val start = cursorEntry.start
    val end = cursorEntry.end
    val holder = getOrCreateSelectionHolder(this)
    val startRun = holder.startRun
    val endRun = holder.endRun

    // For example, start = end = 5 with startRun = endRun = 2 returns [5 until 5] at once.
    if (start == end && startRun == endRun) {
        return listOf(start until end)
    }

    val selection = LinkedList<IntRange>()

    // Adds the visually ordered pieces of the selection lying in the paragraph [paragraphStart, paragraphEnd].
    fun collectParagraph(paragraphStart: Int, paragraphEnd: Int) {
        val bidi = bidiAt(paragraphStart)
        val isRtl = bidi.isRtl
        checkRange(paragraphStart, paragraphEnd)

        require(
            bidi.start <= paragraphStart && bidi.end >= paragraphStart &&
                bidi.start <= paragraphEnd && bidi.end >= paragraphEnd
        ) { "The bidi should contain the range" }

        val firstRun = bidi.getRunIndexAt(paragraphStart)
        val lastRun = bidi.getRunIndexAt(paragraphEnd)
        // Runs are visited from first to last when the base level and isRtl agree (level 0 with
        // LTR, nonzero with RTL); otherwise they are visited from last to first.
        val runs: IntProgression = if ((bidi.baseLevel == 0) != isRtl) {
            firstRun..lastRun
        } else {
            lastRun downTo firstRun
        }

        for (run in runs) {
            val runStart = bidi.getRunStart(run)
            val runEnd = bidi.getRunEnd(run)

            // Skips runs that neither begin inside the paragraph, contain its start, nor share a
            // boundary with it.
            if (!(paragraphStart <= runStart && paragraphEnd > runStart ||
                    runStart <= paragraphStart && runEnd > paragraphStart ||
                    runStart == paragraphStart || runEnd == paragraphEnd)
            ) {
                continue
            }

            // reversed is set when the run's direction differs from the paragraph's, so that run's
            // segments are visited backward.
            val runRtl = !bidi.isRunLtr(run)
            val reversed = if (isRtl) !runRtl else runRtl

            traverseSpanData<Void>(
                runStart.coerceAtLeast(paragraphStart),
                runEnd.coerceAtMost(paragraphEnd),
                emptyList(),
                reversed
            ) { segmentStart, segmentEnd, _ ->
                val segmentRun = bidi.getRunIndexAt(segmentStart)
                // An edge belongs to a segment only when both offset and run match, so at a run
                // boundary the same offset can be an edge in one run and not in the other.
                val hasStart = segmentStart <= start && segmentEnd >= start && segmentRun == startRun
                val hasEnd = segmentStart <= end && segmentEnd >= end && segmentRun == endRun

                val range = when {
                    hasStart && hasEnd -> start until end
                    // Example: segment 10..20 with start 14; a run matching the paragraph
                    // direction gives 14 until 20, an opposite run gives 10 until 14.
                    hasStart -> if (runRtl == isRtl) start until segmentEnd else segmentStart until start
                    hasEnd -> if (runRtl == isRtl) segmentStart until end else end until segmentEnd
                    // Segments lying between the edges or touching them are taken whole; all
                    // others are skipped.
                    start <= segmentStart && end > segmentStart ||
                        segmentStart <= start && segmentEnd > start ||
                        segmentStart == start || segmentEnd == end -> segmentStart until segmentEnd
                    else -> return@traverseSpanData
                }

                // Empty pieces, such as an edge sitting on a segment end, are dropped.
                if (!range.isEmpty()) {
                    selection.add(range)
                }
            }
        }
    }

    // Walks the paragraphs from the one holding start to the one holding end and passes each to
    // collectParagraph.
    var paragraphStart = getParagraphStart(start)
    val lastParagraphEnd = getParagraphEnd(end)
    checkRange(paragraphStart, lastParagraphEnd)
    var paragraphEnd = getParagraphEnd(paragraphStart)

    // A selection within one paragraph, or starting at the last paragraph end, is collected in a
    // single call.
    if (paragraphStart != lastParagraphEnd && paragraphEnd <= lastParagraphEnd) {
        while (true) {
            collectParagraph(paragraphStart, paragraphEnd)

            paragraphStart = paragraphEnd
            paragraphEnd = getParagraphEnd(paragraphStart)

            // When the next paragraph extends past lastParagraphEnd, it is cut there, collected,
            // and the walk stops.
            if (paragraphStart + 1 <= lastParagraphEnd && paragraphEnd > lastParagraphEnd) {
                collectParagraph(paragraphStart, lastParagraphEnd)
                break
            }

            if (paragraphStart != lastParagraphEnd) {
                continue
            }

            // A trailing empty paragraph at the end of the text.
            if (getParagraphStart(paragraphEnd) == paragraphStart &&
                paragraphStart == paragraphEnd &&
                paragraphEnd == length
            ) {
                collectParagraph(paragraphStart, lastParagraphEnd)
            }
            break
        }
    } else {
        collectParagraph(paragraphStart, lastParagraphEnd)
    }

    // Join ranges that touch each other.
    val mergedSelection = ArrayList<IntRange>()
    // Example: 3 until 7 followed by 7 until 9 becomes 3 until 9. Stepping back with previous
    // leaves a non-touching piece to start the next group.
    val iterator = selection.listIterator()
    while (iterator.hasNext()) {
        var range = iterator.next()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (range.end != next.first) {
                iterator.previous()
                break
            }

            range = range.first until next.end
        }

        mergedSelection.add(range)
    }

    // Once a Cursor span exists, the result is never empty: with no pieces collected, a caret at
    // start is returned.
    return if (mergedSelection.isEmpty()) listOf(start until start) else mergedSelection
}

/**
 * Moves the caret one step. A selection (different offsets or runs) first resolves to one edge:
 * LEFT and RIGHT collapse onto the visually matching edge and stop there, while UP and DOWN
 * continue from the active edge.
 */
private fun Spannable.moveCursor(cursorDirection: CursorDirection) {
    if (getRenderingEngineOrNull(this) == null) {
        return
    }

    var cursorStart: Int = getSelectionStart()
    if (cursorStart != -1) {
        val cursorEnd: Int = getSelectionEnd()
        val cursorHolder: SelectionHolder = selectionHolder
        var cursorRun: Int = cursorHolder.startRun
        val cursorRunEnd: Int = cursorHolder.endRun

        // The direction at the active edge decides which logical edge lies on the left; in RTL
        // text, LEFT picks the end edge.
        if (cursorStart != cursorEnd || cursorRun != cursorRunEnd) {
            val edge = cursorHolder.edge ?: SelectionEdge.START
            val rtl = when (edge) {
                SelectionEdge.START -> isRtlAt(this, cursorStart, cursorRun)
                SelectionEdge.END -> isRtlAt(this, cursorEnd, cursorRunEnd)
            }

            val (offset, run) = when (cursorDirection) {
                CursorDirection.LEFT -> if (!rtl) CursorStop(cursorStart, cursorRun) else CursorStop(cursorEnd, cursorRunEnd)
                CursorDirection.RIGHT -> if (!rtl) CursorStop(cursorEnd, cursorRunEnd) else CursorStop(cursorStart, cursorRun)
                CursorDirection.UP, CursorDirection.DOWN -> when (edge) {
                    SelectionEdge.START -> CursorStop(cursorStart, cursorRun)
                    SelectionEdge.END -> CursorStop(cursorEnd, cursorRunEnd)
                }
            }

            when (cursorDirection) {
                CursorDirection.UP, CursorDirection.DOWN -> {
                    cursorStart = offset
                    cursorRun = run
                }

                CursorDirection.LEFT, CursorDirection.RIGHT -> {
                    // Collapse the selection to the side it is moved toward.
                    setCursor(offset, offset, cursorDirection) {
                        this.run = run
                    }
                    return
                }
            }
        }

        val (newOffset, newRun) = when (cursorDirection) {
            CursorDirection.LEFT -> leftOf(this, cursorStart, cursorRun)
            CursorDirection.RIGHT -> rightOf(this, cursorStart, cursorRun)
            CursorDirection.UP -> aboveOf(this, cursorStart, cursorRun, cursorHolder.lastX)
            CursorDirection.DOWN -> belowOf(this, cursorStart, cursorRun, cursorHolder.lastX)
        }

        getRenderer(this, newOffset).requestFocus()

        // setCursor clears the holder before running its block, so lastX is captured here and
        // written back. Only vertical moves keep it, which lets repeated up and down presses stay
        // in one column; horizontal moves leave it cleared.
        val lastX = cursorHolder.lastX ?: getCursorX(getRenderer(this, cursorStart), this, cursorStart, cursorRun)

        setCursor(newOffset, newOffset, cursorDirection) {
            this.startRun = newRun
            this.endRun = newRun
            if (cursorDirection == CursorDirection.UP || cursorDirection == CursorDirection.DOWN) {
                this.lastX = lastX
            }
        }
        return
    }

    // With no caret, any move places the caret at offset 0.
    setCursor(0)
}

/**
 * Moves the active edge (START when unset) one step while the other edge stays fixed. If the
 * moving edge crosses the fixed one, the roles swap. Example: selection 5..9 with edge START moved
 * to 11 becomes 9..11 with edge END.
 */
private fun Spannable.moveSelection(cursorDirection: CursorDirection) {
    if (getRenderingEngineOrNull(this) == null) {
        return
    }

    val start = getSelectionStart()
    if (start != -1) {
        val end = getSelectionEnd()
        val holder = selectionHolder
        val startRun = holder.startRun
        val endRun = holder.endRun
        var newEdge = holder.edge ?: SelectionEdge.START

        val (anchorStart, anchorRun) = when (newEdge) {
            SelectionEdge.START -> start to startRun
            SelectionEdge.END -> end to endRun
        }
        val stop = when (cursorDirection) {
            CursorDirection.LEFT -> leftOf(this, anchorStart, anchorRun)
            CursorDirection.RIGHT -> rightOf(this, anchorStart, anchorRun)
            CursorDirection.UP -> aboveOf(this, anchorStart, anchorRun, holder.lastX)
            CursorDirection.DOWN -> belowOf(this, anchorStart, anchorRun, holder.lastX)
        }

        val (newOffset, newRun) = stop

        val startOffset: Int
        val endOffset: Int
        val newStartRun: Int
        val newEndRun: Int
        when (newEdge) {
            SelectionEdge.START -> {
                if (newOffset <= end) {
                    startOffset = newOffset
                    newStartRun = newRun
                    endOffset = end
                    newEndRun = endRun
                } else {
                    newEdge = SelectionEdge.END
                    startOffset = end
                    newStartRun = endRun
                    endOffset = newOffset
                    newEndRun = newRun
                }
            }

            SelectionEdge.END -> {
                if (newOffset >= start) {
                    startOffset = start
                    newStartRun = startRun
                    endOffset = newOffset
                    newEndRun = newRun
                } else {
                    newEdge = SelectionEdge.START
                    startOffset = newOffset
                    newStartRun = newRun
                    endOffset = start
                    newEndRun = startRun
                }
            }
        }

        // The edge is stored so that the next call continues on the same side.
        setCursor(startOffset, endOffset, cursorDirection) {
            this.startRun = newStartRun
            this.endRun = newEndRun
            this.edge = newEdge
        }
        return
    }

    setCursor(0)
}

/**
 * All setters end in the private setCursor; the overloads that take runs write them into the
 * holder after it is cleared.
 */
fun Spannable.setCursor(position: Int) {
    setSelection(position, position)
}

fun Spannable.setCursor(position: Int, run: Int) {
    setSelection(
        startOffset = position,
        startRun = run,
        endOffset = position,
        endRun = run,
    )
}

fun Spannable.setSelection(start: Int, end: Int) {
    setCursor(start, end, null)
}

fun Spannable.setSelection(
    startOffset: Int,
    startRun: Int,
    endOffset: Int,
    endRun: Int,
) {
    setCursor(startOffset, endOffset, null) {
        this.startRun = startRun
        this.endRun = endRun
    }
}

/**
 * Central update. CursorFilter spans over the target range (or over the old range when newStart is
 * -1) may each replace the target. A result other than -1 rewrites the holder, sets the Cursor
 * span and focuses the renderer at the active edge; -1 removes the holder and the Cursor span.
 */
private fun Spannable.setCursor(
    newStart: Int,
    newEnd: Int,
    cursorDirection: CursorDirection?,
    function: SelectionHolder.() -> Unit = {},
) {
    val oldStart = getSelectionStart()
    val oldEnd = getSelectionEnd()

    val filterStart: Int
    val filterEnd: Int
    if (newStart != -1) {
        filterStart = newStart
        filterEnd = newEnd
    } else {
        // Both the new and old starts are -1, so there is nothing to update or remove.
        if (oldStart == -1) {
            return
        }

        filterStart = oldStart
        filterEnd = oldEnd
    }

    var resultStart = newStart
    var resultEnd = newEnd
    var resultCursorDirection = cursorDirection
    var resultFunction = function

    // Each filter sees the target as left by the previous filter, in the order getSpans returns
    // them.
    for (cursorFilter in getSpans(filterStart, filterEnd, CursorFilter::class.java)) {
        val result = cursorFilter.filter(
            this,
            oldStart,
            oldEnd,
            resultStart,
            resultEnd,
            resultCursorDirection,
        )

        if (result != null) {
            resultStart = result.first
            resultEnd = result.end

            // After a filter replaces the range, later filters get a null direction and the holder
            // is only cleared, so the caller's run and edge data are dropped.
            resultCursorDirection = null
            resultFunction = {}
        }
    }

    if (resultStart != -1) {
        val cursorHolder = getOrCreateSelectionHolder(this)
        // clear runs before the block, so any field the block does not set is reset on every
        // update.
        cursorHolder.clear()
        cursorHolder.resultFunction()
        setSpan(Cursor.instance, resultStart, resultEnd)

        if (getRenderingEngineOrNull(this) != null) {
            val focusPosition = when (getOrCreateSelectionHolder(this).edge) {
                SelectionEdge.END -> resultEnd
                SelectionEdge.START, null -> resultStart
            }

            getRenderer(this, focusPosition).requestFocus()
        }
    } else {
        removeCursorArtifacts()
    }
}

/**
 * Removes the first SelectionHolder found and the Cursor span.
 */
private fun Spannable.removeCursorArtifacts() {
    val holder = getFirstSpan(SelectionHolder::class.java)
    if (holder != null) {
        removeSpan(holder)
    }

    removeSpan(Cursor.instance)
}

/**
 * Returns the grapheme boundary before index, or 0 when there is none. If that boundary lies
 * inside a non-text block, past its paragraph start, the block's paragraph start is returned
 * instead, so the caret crosses the block as a unit. Requires a rendering engine.
 */
private fun Spanned.getPrecedingBoundary(index: Int): Int {
    val renderingEngine = getRenderingEngineOrNull(this)!!
    val characterIterator = BreakIterator.getCharacterInstance()
    characterIterator.setText(this.asCharIterator())

    var preceding = characterIterator.preceding(index)
    if (preceding == BreakIterator.DONE) {
        preceding = 0
    }

    val renderer = renderingEngine.getRendererAt(preceding)

    // Inside a block the cursor jumps to the block's start.
    if (renderer !is TextRenderer) {
        val blockSpan = getBlockSpan(this, renderer)!!
        val blockSpanEntry = this.getSpanEntry(blockSpan)!!

        if (blockSpanEntry.paragraphStart + 1 <= preceding
            && blockSpanEntry.paragraphEnd > preceding
        ) {
            preceding = blockSpanEntry.paragraphStart
        }
    }

    return preceding
}

/**
 * Mirrors getPrecedingBoundary: returns the next boundary (the text length when there is none),
 * snapped to the block's paragraph end.
 */
private fun Spanned.getFollowingBoundary(index: Int): Int {
    val renderingEngine = getRenderingEngineOrNull(this)!!
    val characterIterator = BreakIterator.getCharacterInstance()
    characterIterator.setText(this.asCharIterator())

    var following = characterIterator.following(index)
    if (following == BreakIterator.DONE) {
        following = this.length
    }

    val renderer = renderingEngine.getRendererAt(following)

    // Inside a block the cursor jumps to the block's end.
    if (renderer !is TextRenderer) {
        val blockSpan = getBlockSpan(this, renderer)!!
        val blockSpanEntry = this.getSpanEntry(blockSpan)!!

        if (blockSpanEntry.paragraphStart + 1 <= following
            && blockSpanEntry.paragraphEnd > following
        ) {
            following = blockSpanEntry.paragraphEnd
        }
    }

    return following
}

/**
 * Replaces the selection with text. Non-empty ranges are pinned with markers and deleted first, so
 * each deletion is applied at its shifted position. Then the insertion point may move to a
 * neighbouring run's visual edge. Finally the text is inserted and the caret is placed after it.
 */
fun Editable.insert(text: CharSequence) {
    val lastEndRange = mutableListOf<SpanMarker>()
    for (range in getSelection()) {
        var last: SpanMarker? = null
        if (range.first < range.end) {
            last = SpanMarker().also { setSpan(it, range.first, range.end) }
        }

        if (last != null) {
            lastEndRange += last
        }
    }

    for (last in lastEndRange) {
        val entry = getSpanEntry(last)
        if (entry != null) {
            delete(entry.start, entry.end)
        }
    }

    val cursor = this.cursor
    if (cursor != -1) {
        val bidi = this.bidiAt(cursor)
        var cursorRun = selectionHolder.run
        // With no run stored, the run containing the caret is used.
        if (cursorRun == -1) {
            cursorRun = bidi.getRunIndexAt(cursor)
        }
        val cursorRunStart = bidi.getRunStart(cursorRun)
        val cursorRunEnd = bidi.getRunEnd(cursorRun)
        val previousRunRtl = bidi.isRunRtl(cursorRun)

        // Only the first paragraph of the inserted text decides its direction. Without its own
        // TextDirectionSpan, it takes the base direction of the caret's paragraph.
        val insertBeginning = SpannableWrapper(text.subSequence(0, text.getParagraphEnd(0)))
        if (insertBeginning.getFirstSpan(TextDirectionSpan::class.java) == null) {
            val textDirection = if (bidi.isLtr) {
                TextDirectionSpan.TextDirection.LEFT_TO_RIGHT
            } else {
                TextDirectionSpan.TextDirection.RIGHT_TO_LEFT
            }

            insertBeginning.addSpan(TextDirectionSpan(textDirection))
        }

        val directionChanges = Bidi(insertBeginning).isRunRtl(0) != previousRunRtl

        var newCursor = cursor
        // When the inserted text runs the other way and the cursor is on a run boundary,
        // move the insertion point to the side where the text is expected to appear.
        if (directionChanges && (cursorRunStart + 1 > cursor || cursorRunEnd <= cursor)) {
            when (cursor) {
                // At the run start, a run that is first (visually when RTL, logically when LTR)
                // moves the caret to the run end only if the run's direction differs from the
                // paragraph's. Any other run hands the caret to the visual edge of its
                // neighbouring run.
                cursorRunStart -> {
                    val collapseRun =
                        if (previousRunRtl) {
                            cursorRun == bidi.visualFirstRunIndex
                        } else {
                            cursorRun == bidi.logicalFirstRunIndex
                        }

                    if (collapseRun) {
                        if (previousRunRtl != bidi.isRtl) {
                            newCursor = cursorRunEnd
                        }
                    } else {
                        val previousRun = if (previousRunRtl) {
                            bidi.getNextVisualRunIndex(cursorRun)
                        } else {
                            bidi.getPreviousVisualRunIndex(cursorRun)
                        }

                        newCursor = if (previousRunRtl) {
                            bidi.getRunVisualEnd(previousRun)
                        } else {
                            bidi.getRunVisualStart(previousRun)
                        }
                    }
                }

                // At the run end, the same rule applies with the first-run tests swapped and the
                // neighbour taken from the other side.
                cursorRunEnd -> {
                    val collapseRun = if (previousRunRtl) {
                        cursorRun == bidi.logicalFirstRunIndex
                    } else {
                        cursorRun == bidi.visualFirstRunIndex
                    }

                    if (collapseRun) {
                        if (previousRunRtl != bidi.isRtl) {
                            newCursor = cursorRunStart
                        }
                    } else {
                        val previousRun = if (previousRunRtl) {
                            bidi.getPreviousVisualRunIndex(cursorRun)
                        } else {
                            bidi.getNextVisualRunIndex(cursorRun)
                        }

                        newCursor = if (previousRunRtl) {
                            bidi.getRunVisualStart(previousRun)
                        } else {
                            bidi.getRunVisualEnd(previousRun)
                        }
                    }
                }
                else -> {
                    throw AssertionError()
                }
            }
        }

        val insertIndex = newCursor
        batchEdit {
            insert(insertIndex, text)

            val newCursor_ = insertIndex + text.length

            val currentCursorBidi = bidiAt(newCursor_)
            // Takes the first run whose range includes the new offset, boundaries included, so at
            // a shared boundary the lower run index wins.
            val runIndex = (0 until currentCursorBidi.runCount).find { i ->
                currentCursorBidi.getRunStart(i) <= newCursor_ && currentCursorBidi.getRunEnd(i) >= newCursor_
            }!!

            setCursor(newCursor_, runIndex)
        }
    }
}

/**
 * Acts as backspace. Without a selection it removes the single char before the caret and, if the
 * caret was at its run start, steps the run index back by one. With a selection, every range is
 * deleted and the caret and run are read back from the text.
 */
fun Editable.delete() {
    val oldCursor = this.cursor
    if (oldCursor != -1) {
        var oldRun = cursorRun
        val bidi = this.bidiAt(oldCursor)
        if (oldRun == -1) {
            oldRun = bidi.getRunIndexAt(oldCursor)
        }
        val runStart = bidi.getRunStart(oldRun)
        bidi.getRunEnd(oldRun)

        val newCursor: Int

        if (!inSelectionMode) {
            if (oldCursor == -1) {
                return
            }

            // At offset 0 this gives the empty range 0..0.
            newCursor = (oldCursor - 1).coerceAtLeast(0)
            delete(newCursor, oldCursor)

            if (oldCursor == runStart) {
                oldRun -= 1
            }
        } else {
            iterateSelection { start, end ->
                delete(start, end)
            }

            newCursor = cursor
            oldRun = cursorRun
        }

        setCursor(newCursor, oldRun)
    }
}

/**
 * Finds where the cursor lands one line above [offset] in [run].
 * [lastX] is the horizontal position to keep; when null it is taken from the current position.
 */
private fun aboveOf(spannable: Spannable, offset: Int, run: Int, lastX: Float?): CursorStop {
    val renderer = getRenderingEngineOrNull(spannable)!!.getRendererAt(offset)
    val y = renderer.top
    val controller = spannable.getFirstSpan(BlockRendererController::class.java)!!

    // Picks the nearest visible text renderer whose top is above the current renderer's top.
    val newRenderer = controller.textRenderers
        .asSequence()
        .filter { it.isVisible && it.top < y }
        .maxByOrNull { it.top }

    val x = lastX ?: getCursorX(renderer, spannable, offset, run)

    if (newRenderer != null) {
        val cursorStop = newRenderer.getRangeAt(x)

        if (cursorStop != null) {
            // If the remembered x maps back onto the current stop, the step is retried with x
            // measured at the current position instead.
            if (lastX != null && cursorStop.offset == offset && cursorStop.run == run) {
                return aboveOf(spannable, offset, run, null)
            }

            return cursorStop
        }
    }

    // With no renderer above, or no stop at x, the caret goes to the first real stop of its own
    // paragraph; stops with run -1 are the neighbour markers.
    return getCursorRuns(spannable.bidiAt(offset)).first { it.run != -1 }
}

/**
 * Finds where the cursor lands one line below [offset] in [run].
 * [lastX] is the horizontal position to keep; when null it is taken from the current position.
 */
private fun belowOf(spannable: Spannable, offset: Int, run: Int, lastX: Float?): CursorStop {
    val renderer = getRenderingEngineOrNull(spannable)!!.getRendererAt(offset)
    val bottom = renderer.bottom
    val controller = spannable.getFirstSpan(BlockRendererController::class.java)!!

    // Picks the nearest visible text renderer that starts at or below the current renderer's
    // bottom.
    val newRenderer = controller.textRenderers
        .asSequence()
        .filter { it.isVisible && it.top >= bottom }
        .minByOrNull { it.top }

    val x = lastX ?: getCursorX(renderer, spannable, offset, run)

    if (newRenderer != null) {
        val cursorStop = newRenderer.getRangeAt(x)
        if (cursorStop != null) {
            return cursorStop
        }
    }

    // Falls back to the last real stop of the current paragraph.
    return getCursorRuns(spannable.bidiAt(offset)).last { it.run != -1 }
}

/**
 * Finds the cursor stop one unit left of [offset] in [run], in visual order.
 */
private fun leftOf(spanned: Spanned, offset: Int, run: Int): CursorStop {
    val endOffset = spanned.length

    // Offsets outside 0..length return the sentinel stop (-1, -1).
    if (offset < 0 || endOffset < offset) {
        return CursorStop(-1, -1)
    }

    val renderingEngine = getRenderingEngineOrNull(spanned)!!
    // For a block, getRunInfo supplies a fresh analysis over the block's range.
    val bidi = getRunInfo(spanned, renderingEngine.getRendererAt(offset)).bidi

    val startRun = if (run == -1) {
        bidi.findRunAt(offset)
    } else {
        run
    }
    val startRunStart = bidi.getRunStart(startRun)
    val startRunEnd = bidi.getRunEnd(startRun)

    require(!(startRunStart > offset || startRunEnd < offset)) {
        "Run $startRun does not contain the index $offset"
    }

    val runs = getCursorRuns(bidi)
    val matchIndex = runs.indexOf(offset, startRun)

    if (matchIndex == -1) {
        // An unlisted offset, such as one inside a grapheme, is rounded to a neighbouring stop;
        // rounding goes down in LTR paragraphs.
        return runs[runs.roundTo(offset, startRun, bidi.isLtr)]
    }

    // getCursorRuns lists stops in the paragraph's reading direction, so left is the previous
    // entry in LTR and the next entry in RTL.
    val nextMatch = if (bidi.isRtl) {
        runs.getOrNull(matchIndex + 1)
    } else {
        runs.getOrNull(matchIndex - 1)
    }

    // Crossing into another run skips the shared boundary stop.
    val afterMatch = if (nextMatch != null && startRun != nextMatch.run && nextMatch.run != -1) {
        // Example in LTR with stops (3,0),(4,0),(4,1),(5,1): from (4,1) the previous stop (4,0) is
        // in another run, so the caret lands on (3,0).
        if (bidi.isRtl) {
            runs.getOrNull(matchIndex + 2)
        } else {
            runs.getOrNull(matchIndex - 2)
        }
    } else {
        null
    }

    // With no neighbouring stop, the caret stays where it is.
    return afterMatch ?: nextMatch ?: CursorStop(offset, startRun)
}

/**
 * Finds the cursor stop one unit right of [offset] in [run], in visual order.
 */
private fun rightOf(spanned: Spanned, offset: Int, run: Int): CursorStop {
    val endOffset = spanned.length

    if (offset < 0 || endOffset < offset) {
        return CursorStop(-1, -1)
    }

    val renderingEngine = getRenderingEngineOrNull(spanned)!!
    val bidi = getRunInfo(spanned, renderingEngine.getRendererAt(offset)).bidi

    val startRun = if (run == -1) {
        bidi.findRunAt(offset)
    } else {
        run
    }
    val startRunStart = bidi.getRunStart(startRun)
    val startRunEnd = bidi.getRunEnd(startRun)

    require(!(startRunStart > offset || startRunEnd < offset)) {
        "Run $startRun does not contain the index $offset"
    }

    val runs = getCursorRuns(bidi)
    val matchIndex = runs.indexOf(offset, startRun)

    if (matchIndex == -1) {
        // Rounding goes down in RTL paragraphs, the mirror of leftOf.
        return runs[runs.roundTo(offset, startRun, bidi.isRtl)]
    }

    // Right is the next entry in LTR and the previous entry in RTL.
    val nextMatch = if (bidi.isLtr) {
        runs.getOrNull(matchIndex + 1)
    } else {
        runs.getOrNull(matchIndex - 1)
    }

    // Crossing into another run skips the shared boundary stop.
    val afterMatch = if (nextMatch != null && startRun != nextMatch.run && nextMatch.run != -1) {
        if (bidi.isLtr) {
            runs.getOrNull(matchIndex + 2)
        } else {
            runs.getOrNull(matchIndex - 2)
        }
    } else {
        null
    }

    return afterMatch ?: nextMatch ?: CursorStop(offset, startRun)
}

/**
 * For this library's Spanned, this is the selection start; any other CharSequence uses Android's
 * Selection. The setter ignores text that is neither Spannable type.
 */
var CharSequence.cursor: Int
    get() = when (this) {
        is Spanned -> getCursor()
        else -> Selection.getSelectionStart(this)
    }
    set(value) {
        when (this) {
            is Spannable -> setCursor(value)
            is android.text.Spannable -> Selection.setSelection(this, value)
        }
    }

val CharSequence.cursorRun: Int
    get() {
        // -1 for text that is not Spannable; reading the holder may attach one.
        val spannable = this as? Spannable ?: return -1

        return spannable.selectionHolder.run
    }

/**
 * Lists every cursor stop of the paragraph in [bidi], run by run.
 * Stops with run -1 stand for the neighbouring paragraphs.
 */
private fun getCursorRuns(bidi: Bidi): List<CursorStop> {
    // Walking boundaries calls getFollowingBoundary and getPrecedingBoundary, so a rendering
    // engine must exist.
    val spanned = bidi.text as Spanned
    val stops = ArrayList<CursorStop>()

    // The stop just before the paragraph lets a left or up step leave it, since leftOf does not
    // skip stops with run -1.
    if (bidi.start > 0) {
        stops.add(CursorStop(bidi.start - 1, -1))
    }

    for (run in 0 until bidi.runCount) {
        val runStart = bidi.getRunStart(run)
        val runEnd = bidi.getRunEnd(run)
        val reversed = bidi.isRunRtl(run) != bidi.isRtl

        // Each run is walked by grapheme boundaries from the side on which reading enters it; for
        // example, an RTL run inside an LTR paragraph is listed from its end down to its start.
        // Shared run boundaries therefore appear once per run.
        var offset = if (reversed) runEnd else runStart
        while (true) {
            stops.add(CursorStop(offset, run))

            if (!reversed) {
                if (offset == runEnd) {
                    break
                }
                offset = spanned.getFollowingBoundary(offset)
            } else {
                if (offset == runStart) {
                    break
                }
                offset = spanned.getPrecedingBoundary(offset)
            }
        }
    }

    // When the paragraph ends in a line break, the last stop is replaced by a marker at bidi.end
    // with run -1, so the caret cannot rest after the break within this paragraph.
    if (bidi.start < spanned.length && spanned.isLineBreak(bidi.end - 1)) {
        stops.removeAt(stops.lastIndex)
        stops.add(CursorStop(bidi.end, -1))
    }

    return stops
}

/**
 * Returns the index of the stop at [offset] in [run]; when there is none, the index of the
 * first stop after [offset], or of the one before it if [roundDown] is set.
 */
fun List<CursorStop>.roundTo(offset: Int, run: Int, roundDown: Boolean): Int {
    if (isEmpty()) {
        return -1
    }

    val index = indexOfFirst { it.offset == offset && it.run == run }
    if (index != -1) {
        return index
    }

    for (i in 0 until size) {
        val stop = get(i)
        // The first stop past offset is taken, or the stop before it when rounding down. For
        // example, stops at 2 and 6 with offset 4 give 6, or 2 when rounding down.
        if (stop.offset > offset) {
            val previous = getOrNull(i - 1)
            return indexOf(if (!roundDown || previous == null) stop else previous)
        }
    }

    // An offset beyond every stop maps to the last stop.
    return lastIndex
}

private fun Bidi.findRunAt(offset: Int): Int {
    for (run in 0 until runCount) {
        // Both ends are inclusive, so a boundary offset matches the lower run.
        if (getRunStart(run) <= offset && getRunEnd(run) >= offset) {
            return run
        }
    }

    return -1
}

private fun getCursorX(renderer: Renderer, spannable: Spannable, offset: Int, run: Int): Float {
    if (renderer is TextRenderer) {
        return renderer.getX(offset, run)
    }

    // A block puts the cursor on the edge nearest to the offset.
    val blockSpan = getBlockSpan(spannable, renderer)!!
    val blockSpanEntry = spannable.getSpanEntry(blockSpan)!!
    val start = blockSpanEntry.start
    val end = blockSpanEntry.end
    val clamped = offset.coerceIn(start..end)
    val bidi = spannable.bidiAt(start)
    val rtl = bidi.isRunRtl(bidi.getRunIndexAt(start))

    // Example: block 10..20 with offset 13; 3 <= 7, so the start edge is used, which is left in
    // LTR.
    return if (clamped - start <= end - clamped) {
        if (rtl) renderer.right else renderer.left
    } else {
        if (rtl) renderer.left else renderer.right
    }
}

/**
 * A non-text renderer counts as LTR. An explicit run decides; otherwise an offset inside the
 * renderer uses the run there, and its start or end uses the paragraph direction.
 */
private fun isRtlAt(spanned: Spanned, offset: Int, run: Int): Boolean {
    val renderer = getRenderingEngineOrNull(spanned)!!.getRendererAt(offset)
    val textRenderer = renderer as? TextRenderer ?: return false
    val bidi = textRenderer.bidi

    return when {
        run != -1 -> bidi.isRunRtl(run)
        offset != textRenderer.start && offset != textRenderer.end -> bidi.isRunRtl(bidi.findRunAt(offset))
        else -> bidi.isRtl
    }
}

private fun getRunInfo(spanned: Spanned, renderer: Renderer): RunInfo {
    if (renderer is TextRenderer) {
        return RunInfo(renderer.start, renderer.end, renderer.contentEnd, renderer.bidi)
    }

    // A block takes its range from the BlockSpan tree and gets a new analysis over that range; its
    // end also serves as content end.
    val blockSpan = getBlockSpan(spanned, renderer)!!
    val tree = TreeSpan.find(spanned, BlockSpan::class.java)!!
    val start = tree.getStart(blockSpan)
    val end = tree.getEnd(blockSpan)

    return RunInfo(start, end, end, Bidi(spanned, start, end))
}

/**
 * Returns the index of the stop at [offset] in [run], or -1 if not found.
 */
fun List<CursorStop>.indexOf(offset: Int, run: Int): Int {
    return indexOfFirst { it.offset == offset && it.run == run }
}

/**
 * With no caret, returns nothing. Copy and cut are offered only for a non-empty selection, paste
 * always. Then each CursorAction span over the ranges is added once, in range order, with
 * duplicates checked by identity.
 */
private fun Spannable.getActions(): List<CursorAction> {
    val selection = getSelection()
    if (selection.isEmpty()) {
        return emptyList()
    }

    val actions = ArrayList<CursorAction>()

    if (inSelectionMode) {
        actions += ACTION_COPY
        actions += ACTION_CUT
    }
    actions += ACTION_PASTE

    for (range in selection) {
        for (action in getSpans(range.first, range.end, CursorAction::class.java)) {
            if (actions.fastAny { it === action }) {
                continue
            }

            actions += action
        }
    }

    // Don't select all if the entire text is already selected.
    if (selection.size != 1 || selection[0].first != 0 || selection[0].end != length) {
        actions += ACTION_SELECT_ALL
    }

    return actions
}
