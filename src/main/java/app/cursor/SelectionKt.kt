@file:JvmName("SelectionKt")

package app.cursor

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.autocomplete.KeyActionTask
import app.text.Affinity
import app.text.BidiRuns
import app.text.DeferredSpanTask
import app.text.EditableText
import app.text.LineBreaksKt
import app.text.MutableSpannedText
import app.text.SpannedSequence
import app.text.TextIndex
import text.layout.EditorContext
import text.layout.Renderer
import text.layout.TextRenderer

// Selection helpers over the Cursor2 spans of a text. "The cursor" of a text is its first Cursor2;
// its start edge is the cursor position and its end edge the anchor.

private fun cursorOn(text: SpannedSequence): Cursor2? = text.getLastSpan(Cursor2::class.java) as Cursor2?

private fun cursorsOn(text: SpannedSequence): List<Cursor2> {
    val cursors = ArrayList<Cursor2>()
    val it = text.getAllSpans(Cursor2::class.java).iterator()
    while (it.hasNext()) {
        cursors.add(it.next() as Cursor2)
    }
    return cursors
}

/** Start edge of the text's cursor, or null without a cursor or when it is detached. */
fun getCursor(text: SpannedSequence): TextIndex? = cursorOn(text)?.startPosition

/** End edge of the text's cursor, or null. */
fun getAnchor(text: SpannedSequence): TextIndex? = cursorOn(text)?.endPosition

/** Where typing goes: the cursor position (completion looks back from it). */
fun cursorOf(text: SpannedSequence): TextIndex? = getCursor(text)

fun getSelection(text: SpannedSequence): TextIndex? = getCursor(text)

/** Selects start..end (packed indexes) with the text's cursor, creating one when there is none. */
fun setSelection(text: MutableSpannedText, start: Int, end: Int, show: Boolean) {
    val cursor = cursorOn(text)
    if (cursor != null) {
        cursor.setSelection(start, end, show)
    } else {
        // Setting the span attaches the new cursor, which then applies the pending selection.
        Cursor2(text).applySelection(start, end, null, null, show)
    }
}

/** Collapses the selection to one packed index. */
fun setCursor(text: MutableSpannedText, index: Int) {
    setSelection(text, index, index, true)
}

/** Collapses the selection to a plain offset, downstream like a new cursor. */
fun placeCursor(text: MutableSpannedText, offset: Int) {
    setCursor(text, TextIndex.withAffinity(offset, Affinity.DOWNSTREAM))
}

/** Runs block(start, end) over every selection range of every cursor; edits made by block shift the later ranges. */
fun runInEditor(text: SpannedSequence, block: (Int, Int) -> Any?) {
    for (cursor in cursorsOn(text)) {
        if (cursor.attachment == null) {
            continue
        }
        cursor.forEachSelectionRange(object : f7.e_2 {
            override fun h(p1: Any?, p2: Any?): Any? = block(p1 as Int, p2 as Int)
        })
    }
}

/** True when some cursor's selection overlaps or touches start..end. */
fun hasSpanInRange(text: SpannedSequence, start: Int, end: Int): Boolean = cursorsOn(text).any {
    val s = it.startPosition
    val e = it.endPosition
    s != null && e != null && TextIndex.absolute(s.index) <= end && start <= TextIndex.absolute(e.index)
}

fun hasSelection(text: SpannedSequence): Boolean = cursorOn(text)?.let { it.attachment != null && it.hasSelection() } ?: false

/** True when any cursor of the text selects some text. */
fun hasActiveSelection(text: SpannedSequence): Boolean = cursorsOn(text).any { it.attachment != null && it.hasSelection() }

fun selectAll(text: MutableSpannedText) {
    setSelection(text, TextIndex.withAffinity(0, Affinity.DOWNSTREAM), TextIndex.withAffinity(text.length, Affinity.UPSTREAM), true)
}

/** The Android context of the editor showing the text, found through its CursorSpan2. */
private fun contextOf(text: SpannedSequence): Context? = (text.getLastSpan(CursorSpan2::class.java) as CursorSpan2?)?.context?.host?.context

private fun clipboardOf(context: Context): ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

/** Copies the selected text; all ranges go into one clip. */
fun copySelection(text: MutableSpannedText) {
    val context = contextOf(text) ?: return
    val buffer = StringBuilder()
    runInEditor(text) { start, end -> buffer.append(text.subSequence(start, end).toString()) }
    val clip = buffer.toString()
    clipboardOf(context).setPrimaryClip(ClipData.newPlainText(clip, clip))
}

fun copy(text: EditableText) {
    copySelection(text)
}

/** Cuts the selected text, as one nested edit. */
fun copyEditableSelection(text: EditableText) {
    text.editNested(KeyActionTask(text, 6))
}

fun cut(text: EditableText) {
    val context = contextOf(text) ?: return
    val buffer = StringBuilder()
    runInEditor(text) { start, end ->
        buffer.append(text.subSequence(start, end).toString())
        text.deleteRange(start, end)
    }
    val clip = buffer.toString()
    clipboardOf(context).setPrimaryClip(ClipData.newPlainText(clip, clip))
}

/** Pastes the clipboard over the selection, as one nested edit. */
fun pasteText(text: EditableText) {
    text.editNested(KeyActionTask(text, 7))
}

fun paste(text: EditableText) {
    val context = contextOf(text) ?: return
    val data = clipboardOf(context).primaryClip
    // An empty or missing clipboard leaves the text unchanged.
    if (data == null || data.itemCount == 0) {
        return
    }
    DeferredSpanTask(text, 2, data.getItemAt(0).coerceToText(context).toString()).invoke()
}

/** Types s over the selection and leaves the cursor after it. */
fun replaceContent(text: EditableText, s: String) {
    text.editNested(DeferredSpanTask(text, 2, s))
}

/** Removes start..end of the cursor's text (backspace and forward delete without a selection). */
fun exitSpanAt(cursor: Cursor2, start: Int, end: Int) {
    (cursor.text as? EditableText)?.deleteRange(start, end)
}

fun deleteSelection(cursor: Cursor2) {
    val text = cursor.text as? EditableText ?: return
    cursor.forEachSelectionRange(object : f7.e_2 {
        override fun h(p1: Any?, p2: Any?): Any? {
            text.deleteRange(p1 as Int, p2 as Int)
            return null
        }
    })
}

private fun moveCursors(text: MutableSpannedText, direction: Direction) {
    val cursors = cursorsOn(text)
    // Without a cursor one is placed at the start, as the shifted arrows do.
    if (cursors.isEmpty()) {
        setCursor(text, TextIndex.withAffinity(0, Affinity.DOWNSTREAM))
    }
    for (cursor in cursors) {
        cursor.moveCursor(direction)
    }
}

fun moveCursorLeft(text: MutableSpannedText) = moveCursors(text, Direction.LEFT)

fun moveCursorRight(text: MutableSpannedText) = moveCursors(text, Direction.RIGHT)

fun moveCursorUp(text: MutableSpannedText) = moveCursors(text, Direction.UP)

fun moveCursorDown(text: MutableSpannedText) = moveCursors(text, Direction.DOWN)

/**
 * Bidi runs of the paragraph holding the (absolute) offset: from its line start to just past its
 * line break.
 */
fun paragraphRunsAt(text: CharSequence, offset: Int): BidiRuns =
    BidiRuns(LineBreaksKt.lineStartOf(offset, text), LineBreaksKt.nextLineEnd(offset, text), text)

/**
 * The selection start..end (packed) as logical ranges, cut at text-direction run edges; a range goes
 * on across a paragraph end, as the older engine's getSelection joins touching ranges; a collapsed
 * selection gives one empty range.
 */
fun bidiSelectionRanges(start: Int, end: Int, text: MutableSpannedText): Array<IntRange> {
    val s = TextIndex.absolute(start)
    val e = TextIndex.absolute(end)
    if (s >= e) {
        return arrayOf(s until s)
    }
    val ranges = ArrayList<IntRange>()
    var paragraphStart = LineBreaksKt.lineStartOf(s, text)
    while (paragraphStart < e) {
        val paragraphEnd = LineBreaksKt.nextLineEnd(paragraphStart, text)
        val runs = BidiRuns(paragraphStart, paragraphEnd, text)
        for (run in 0 until runs.runCount) {
            val from = maxOf(runs.getRunStart(run), s)
            val to = minOf(runs.getRunEnd(run), e)
            if (from < to && from == paragraphStart && ranges.isNotEmpty() && ranges.last().last + 1 == from) {
                ranges[ranges.size - 1] = ranges.last().first until to
            } else if (from < to) {
                ranges.add(from until to)
            }
        }
        if (paragraphEnd <= paragraphStart) {
            break
        }
        paragraphStart = paragraphEnd
    }
    return ranges.toTypedArray()
}

/** x of the caret at the packed offset, or null when the renderer isn't a text line. */
fun getCaretXOffset(renderer: Renderer?, text: SpannedSequence, offset: Int): Float? =
    (renderer as? TextRenderer)?.getXAtIndex(offset)

/**
 * One step to the visual left of the packed offset (BidiRuns' next boundary); at the end of its
 * runs it steps one character logically back in an LTR paragraph and forward in an RTL one.
 */
fun findNextBoundary(context: EditorContext, text: MutableSpannedText, offset: Int): Int {
    val runs = (context.rendererAt(text, offset) as? TextRenderer)?.bidi
    return runs?.getNextBoundary(offset, IntArray(0))?.index ?: logicalStep(text, offset, runs?.isRtlParagraph ?: false)
}

/** Mirror of findNextBoundary: one step to the visual right. */
fun findPreviousBoundary(context: EditorContext, text: MutableSpannedText, offset: Int): Int {
    val runs = (context.rendererAt(text, offset) as? TextRenderer)?.bidi
    return runs?.getPrevBoundary(offset, IntArray(0))?.index ?: logicalStep(text, offset, !(runs?.isRtlParagraph ?: false))
}

private fun logicalStep(text: MutableSpannedText, offset: Int, forward: Boolean): Int {
    val target = TextIndex.absolute(offset) + if (forward) 1 else -1
    return TextIndex.withAffinity(target.coerceIn(0, text.length), Affinity.DOWNSTREAM)
}

/**
 * The packed offset one line above the packed offset: the line renderer just above its own, hit at
 * [lastX] (the column kept over vertical moves) or else at the caret's own x. On the first line it
 * goes to the line's first stop, as the older engine's aboveOf does.
 */
fun moveCaretUp(context: EditorContext, text: MutableSpannedText, offset: Int, lastX: Float?): Int =
    verticalStep(context, text, offset, lastX, up = true)

/** Mirror of moveCaretUp: one line below; on the last line it goes to the line's last stop. */
fun moveCaretDown(context: EditorContext, text: MutableSpannedText, offset: Int, lastX: Float?): Int =
    verticalStep(context, text, offset, lastX, up = false)

private fun verticalStep(context: EditorContext, text: MutableSpannedText, offset: Int, lastX: Float?, up: Boolean): Int {
    val line = context.rendererAt(text, offset) as? TextRenderer ?: return offset
    if (!line.hasLayout()) return offset
    val x = lastX ?: line.getXAtIndex(offset)
    val y = if (up) line.y - 1 else line.bottom + 1
    val target = context.engine.findRendererByRect(x.toInt(), y)
    if (target == null || target === line || (if (up) target.y >= line.y else target.y <= line.y)) {
        return line.getIndexAtX(if (up) -Float.MAX_VALUE else Float.MAX_VALUE)
    }
    if (target.text !== text) return offset
    return target.getIndexAtX(x)
}
