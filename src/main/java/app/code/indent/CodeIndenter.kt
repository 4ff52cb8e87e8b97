package app.code.indent

import app.cursor.Boundary
import app.code.indent.Boundary as Marker
import app.cursor.Cursor2
import app.cursor.CursorSpan2
import app.text.Affinity
import app.text.EditableText
import app.text.InputEvent2 as SpanData
import app.text.KeyEvent2
import app.text.LineBreaksKt.checkRange
import app.text.LineBreaksKt.isLineBreakAt
import app.text.LineBreaksKt.lineEndOf
import app.text.LineBreaksKt.lineStartOf
import app.text.LineBreaksKt.nextLineEnd
import app.text.LineBreaksKt.replaceRange
import app.text.ModifierKey
import app.text.MutableSpannedText
import app.text.PressType
import app.text.SpanKind
import app.text.TextIndex
import app.util.currentTimeMillis
import app.util.findAndRemove
import app.spans.SpanUtils
import g7.w_2 as ObjectRef
import java.util.LinkedList
import text.layout.EditorContext
import text.layout.LazyKeySpans
import text.layout.LazyLayoutSpans
import text.span.BaseSpan
import text.span.KeyBindingHandler
import text.span.LayoutWatcher
import text.span.MarkSpan
import text.span.SpanFlag
import text.span.SpanLifecycle

class CodeIndenter(@JvmField val text: EditableText) :
    BaseSpan(), LayoutWatcher, KeyBindingHandler, SpanFlag, SpanLifecycle {
    // The indent marker spans, sorted by their start.
    @Suppress("UNCHECKED_CAST")
    private val indentData: Array<SpanData> get() = indentSpans.getValue(this, ::indentData) as Array<SpanData>
    private val indentSpans = LazyKeySpans(ObjectRef(0), text, 2)

    // The spans over code that isn't code (strings, comments): selector nodes.
    @Suppress("UNCHECKED_CAST")
    private val nonCode: Array<SpanData> get() = nonCodeSpans.getValue(this, ::nonCode) as Array<SpanData>
    private val nonCodeSpans = LazyLayoutSpans(ObjectRef(0), text, 3)
    private var detectedIndent: String? = null
    private var detached = false

    private val autoDetect = true

    /**
     * Whitespace used for one level of indentation.
     */
    @JvmField
    var indentString: String = "    "

    /**
     * If `false`, a line without an applicable indent marker takes over the indentation of the previous line.
     */
    @JvmField
    var keepPreviousIndent = true

    @JvmField
    var indentMode: IndentMode = IndentMode.NORMAL
    private var dirty = true

    companion object {
        private val tag = CodeIndenter::class.java.simpleName

        private fun index(offset: Int, affinity: Affinity?): TextIndex =
            TextIndex(TextIndex.withAffinity(offset, affinity ?: Affinity.DOWNSTREAM))

        private val TextIndex.absolute: Int get() = TextIndex.absolute(index)

        private fun sliceText(start: Int, end: Int, text: CharSequence): String = text.subSequence(start, end).toString()

        /** Orders markers by their offset; at the same offset a closing marker comes first. */
        private fun comparePriority(a: Marker, b: Marker): Int {
            val byStart = a.start.compareTo(b.start)
            if (byStart != 0) return byStart
            return (if (a is EndMarker) 0 else 1).compareTo(if (b is EndMarker) 0 else 1)
        }
    }

    /**
     * Replaces the indentation of the line at the position [index] with the one computed from [indentSpans]
     * and returns the result of [replaceRange].
     */
    fun isLineEmptyAt(index: Int, indentSpans: Array<IndentSpanRange>): Boolean {
        val lineStart = lineStartOf(index, text)
        val lineEnd = indentEndFrom(text, lineStart)
        return replaceRange(text, lineStart, lineEnd, computeIndent(index, indentSpans))
    }

    /**
     * Moves the selection edge of [cursor] which was moved last to the position returned by [mark].
     * If [extend] is `true`, the other edge is kept and the selection is extended instead.
     */
    fun indentSelectedLines(
        cursor: Cursor2,
        extend: Boolean,
        mark: (() -> TextIndex) -> TextIndex
    ) {
        // Marker spans follow the selection edges while mark() may edit the text, so the old edges
        // are read back at their shifted positions.
        val startMarker = MarkSpan()
        val endMarker = MarkSpan()
        text.setSpan(startMarker, TextIndex.absolute(cursor.startOffset), TextIndex.absolute(cursor.startOffset), 1)
        text.setSpan(endMarker, TextIndex.absolute(cursor.endOffset), TextIndex.absolute(cursor.endOffset), 1)
        val oldStartAffinity = cursor.startAffinity ?: Affinity.DOWNSTREAM
        val oldEndAffinity = cursor.endAffinity ?: Affinity.DOWNSTREAM
        // With no recorded edge, the start edge is treated as the one that moved.
        val provider: () -> TextIndex = when (cursor.lastMovedEdge) {
            Boundary.START, null -> {
                { index(text.getSpanStart(startMarker), oldStartAffinity) }
            }

            Boundary.END -> {
                { index(text.getSpanStart(endMarker), oldEndAffinity) }
            }
        }

        val startNewPosition = mark(provider)
        if (!extend) {
            cursor.replaceSelection(startNewPosition, startNewPosition, null, null, true)
        } else {
            val oldStart2 = when (cursor.lastMovedEdge) {
                Boundary.START, null -> index(text.getSpanStart(endMarker), oldEndAffinity)
                Boundary.END -> {
                    index(text.getSpanStart(startMarker), oldStartAffinity)
                }
            }

            // The moved edge and the kept edge are ordered so the selection start never lies after
            // its end.
            if (startNewPosition.absolute <= oldStart2.absolute) {
                cursor.replaceSelection(startNewPosition, oldStart2, null, null, true)
            } else {
                cursor.replaceSelection(oldStart2, startNewPosition, null, null, true)
            }
        }

        // The markers are temporary and must be removed on every path so they don't pile up in the
        // text.
        text.removeSpan(startMarker)
        text.removeSpan(endMarker)
    }

    /**
     * If [reinsertIndent] is `false`, inserts the whitespace of [indentString] up to the next indentation stop
     * at the offset [deleteRangeStart]. Otherwise deletes the whitespace before [deleteRangeStart] back to the
     * previous indentation stop, but not past a non-whitespace character.
     */
    fun deleteIndentBefore(deleteRangeStart: Int, reinsertIndent: Boolean) {
        val buffer = text
        val lineStart = lineStartOf(deleteRangeStart, text)
        val columnRaw = deleteRangeStart - lineStart
        if (!reinsertIndent) {
            // Pads up to the next indentation stop. With a 4-space unit at column 6, 4 - 6 % 4 = 2
            // spaces are inserted, and at column 8 a full unit is inserted.
            val missingPartSize = indentString.length - columnRaw % indentString.length
            text.insertText(
                deleteRangeStart,
                sliceText(0, missingPartSize, indentString)
            )
        } else if (deleteRangeStart > lineStart) {
            val extraIndentSize = columnRaw % indentString.length
            // At an exact stop a whole unit is removed; otherwise only the part past the previous
            // stop is removed. At column 6, 6 - 6 % 4 = 4 is the limit.
            var removeLimit = if (extraIndentSize == 0) {
                deleteRangeStart - indentString.length
            } else {
                deleteRangeStart - extraIndentSize
            }

            var backIndex = deleteRangeStart - 1
            // Walks back from the deletion point and stops at the first non-whitespace character,
            // so text is never deleted, only indentation.
            if (removeLimit <= backIndex) {
                while (true) {
                    if (!buffer[backIndex].isWhitespace()) {
                        removeLimit = backIndex + 1
                        break
                    }

                    if (backIndex == removeLimit) {
                        break
                    }

                    backIndex -= 1
                }
            }

            text.deleteRange(removeLimit, deleteRangeStart)
        }
    }

    override fun handleKey(context: EditorContext, text: MutableSpannedText, event: KeyEvent2): Boolean {
        val action = event.action
        // Only presses and repeats are handled; releases pass through to other handlers.
        if (action != PressType.DOWN && action != PressType.MULTIPLE) {
            return false
        }
        if (text !== this.text || event.modifiers.contains(ModifierKey.CTRL)) {
            return false
        }
        val cursor = text.getLastSpan(Cursor2::class.java) as? Cursor2 ?: return false
        val shift = event.modifiers.contains(ModifierKey.SHIFT)

        return when (event.key) {
            // Home and End stop at the indentation first; Shift extends the selection.
            SpanKind.HOME -> {
                indentSelectedLines(cursor, shift) { findPreviousIndentOffset(it) }
                true
            }

            SpanKind.END -> {
                indentSelectedLines(cursor, shift) { findNextIndentOffset(it) }
                true
            }

            // Tab pads to the next indentation stop, Shift+Tab takes back to the previous one; a
            // selection stays as it is.
            SpanKind.TAB -> {
                deleteIndentBefore(TextIndex.absolute(cursor.startOffset), shift)
                true
            }

            else -> {
                false
            }
        }
    }

    override fun onTextInserted(
        text: EditableText,
        start: Int,
        lengthBefore: Int,
        lengthAfter: Int
    ) {
        // Only the user's own edits are followed, not programmatic ones.
        if (detached || !SpanUtils.isTracked(text)) {
            return
        }

        // A single inserted line break resets the cursor blink so the cursor stays visible right
        // after the newline.
        if (lengthAfter == 1 && isLineBreakAt(start, text)) {
            val cursorSpan = text.getLastSpanBefore(text.length, CursorSpan2::class.java) as CursorSpan2?
            if (cursorSpan != null) {
                val cs = cursorSpan
                cs.blinkStart = currentTimeMillis()
                cs.blinkInterval = 100L
            }
            // Once the edit is done, the new line takes the indent that the marks give it.
            tasks.Int.schedule(text, start, start + lengthAfter, 1000, object : functions.Function2 {
                override fun invoke(p1: Any?, p2: Any?): Any? = isLineEmptyAt(start + 1, collectIndentSpans())
            })
        }
        dirty = true
    }

    override fun onTextCleared(text: EditableText) {
        dirty = true
    }

    override fun onTextRemoved(text: EditableText, start: Int, lengthBefore: Int, lengthAfter: Int) {
        // Only the user's own edits are followed, not programmatic ones.
        if (detached || !SpanUtils.isTracked(text)) {
            return
        }
        val buffer: CharSequence = text
        if (dirty && autoDetect) {
            var detected: String? = null
            val indentSpans = collectIndentSpans()
            for (indentSpan in indentSpans) {
                var lineStart = indentSpan.start.position
                val end = indentSpan.end?.position ?: buffer.length
                checkRange(lineStart, end, text)
                val firstLineEnd = nextLineEnd(lineStart, text)
                // Indentation of the first non-blank line inside the span.
                val indent: String? = run {
                    if (lineStart != end && firstLineEnd <= end) {
                        var previousLineStart = lineStart
                        lineStart = firstLineEnd
                        while (true) {
                            // Only lines that begin after a line break are measured, so a span
                            // starting mid-line doesn't count its own first line.
                            if (isLineBreakAt(previousLineStart - 1, text)) {
                                var indentEnd = indentEndFrom(text, previousLineStart)
                                if (indentEnd > lineStart) {
                                    indentEnd = lineStart
                                }
                                // If the whitespace runs up to the next line, the line is blank
                                // and the span gives no indent sample.
                                if (indentEnd == lineStart) {
                                    return@run null
                                }
                                if (previousLineStart != indentEnd && !isLineBreakAt(indentEnd, text)) {
                                    return@run sliceText(previousLineStart, indentEnd, text)
                                }
                            }
                            val lineEnd = nextLineEnd(lineStart, text)
                            if (lineStart + 1 <= end && end < lineEnd) {
                                if (!isLineBreakAt(lineStart - 1, text)) {
                                    return@run null
                                }
                                break
                            }
                            if (lineStart == end) {
                                if (lineStartOf(lineEnd, text) == lineStart && lineStart == lineEnd &&
                                    lineEnd == buffer.length && isLineBreakAt(lineStart - 1, text)
                                ) {
                                    break
                                }
                                return@run null
                            }
                            previousLineStart = lineStart
                            lineStart = lineEnd
                        }
                    } else if (!isLineBreakAt(lineStart - 1, text)) {
                        return@run null
                    }
                    var indentEnd = indentEndFrom(text, lineStart)
                    if (indentEnd > end) {
                        indentEnd = end
                    }
                    if (indentEnd == end || lineStart == indentEnd || isLineBreakAt(indentEnd, text)) {
                        null
                    } else {
                        sliceText(lineStart, indentEnd, text)
                    }
                }

                if (indent != null) {
                    val spanIndent = SelectorUtil.getIndentAt(indentSpan.start.position, text)
                    val (level, tabSize) = indentSpan.rule.let {
                        it.level to it.startLevel
                    }
                    // Equal levels mean the span doesn't change the indentation, so nothing can be
                    // learned from it.
                    if (level != tabSize) {
                        val candidate = if (level > tabSize) {
                            val extra = indent.removePrefix(spanIndent)
                            // The difference in whitespace is split evenly across the level
                            // difference. For example, an extra "        " (8 spaces) over two
                            // levels gives a unit of 4 spaces.
                            sliceText(0, extra.length / (level - tabSize), extra)
                        } else {
                            val extra = spanIndent.removePrefix(indent)
                            sliceText(0, extra.length / (tabSize - level), extra)
                        }
                        if (candidate.isNotEmpty()) {
                            // The first span that yields a non-empty unit wins; later spans aren't
                            // examined.
                            detected = candidate
                            break
                        }
                    }
                }
            }
            detectedIndent = detected
            // Detection runs only once until dirty is set again, so later edits reuse the detected
            // unit.
            dirty = false
        }

        // Only the deletion of a single whitespace character triggers the mode-specific handling.
        // The watcher hears of the removal before it happens, so the work runs once the edit is done.
        if (lengthBefore == 1 && lengthAfter == 0 && buffer[start].isWhitespace()) {
            when (indentMode) {
                IndentMode.NORMAL -> {}

                IndentMode.DELETE_WHOLE_INDENT -> {
                    val char = buffer[start]
                    // Vertical tab is treated as a line break here, the same way as in
                    // indentEndFrom.
                    val isLineBreak = char == '\n' || char == '\u000b'
                    val deleteIndent = IndentRangeFunction(this, isLineBreak)
                    this.text.buffer.enqueueOperation { deleteIndent.h(start, start) }
                }

                IndentMode.DELETE_INDENT_LEVEL -> {
                    if (buffer[start] == indentString.last()) {
                        this.text.buffer.enqueueOperation { deleteIndentBefore(start, true) }
                    }
                }
            }
        }
    }

    override fun getSpanType(): Int = 7

    override fun onAttach(
        text: MutableSpannedText,
        start: Int,
        end: Int,
        lengthBefore: Int,
        spanned: Boolean
    ) {
        // The span may only be reused on the same text it was built with, since its cached spans
        // refer to it.
        check(text === this.text) { "This span is not reusable" }
        detached = false
    }

    /**
     * This will be called after the span is detached from a [text].
     */
    override fun onDetach(text: MutableSpannedText) {
        detached = true
    }

    /**
     * Finds the offset of the next indentation stop in the line of the offset returned by [indentState].
     * If the line consists of whitespace only, its indentation is recomputed first; if that changed the text,
     * the search is repeated, else the end of the line is returned. Otherwise the start of the trailing
     * whitespace of the line is returned, or the end of the line if the offset is already there.
     */
    fun findNextIndentOffset(indentState: () -> TextIndex): TextIndex {
        val offset = indentState()
        val absoluteOffset = offset.absolute
        val buffer: CharSequence = text
        val lineStart = lineStartOf(absoluteOffset, text)
        val lineEnd = lineEndOf(offset.absolute, text)
        val firstNonBlankChar = indentEndFrom(text, lineStart)
        var lastNonBlankChar = lineEnd - 1
        // Walks back over trailing whitespace but stops at a line break, so the result stays
        // within the current line.
        if (lastNonBlankChar >= 0 && lastNonBlankChar < buffer.length) {
            while (lastNonBlankChar > -1) {
                val char = buffer[lastNonBlankChar]
                if (!char.isWhitespace() || char == '\n' || char == '\u000b') {
                    break
                }
                lastNonBlankChar--
            }
        }
        // Turns the last non-blank index into the start of the trailing whitespace.
        lastNonBlankChar++
        val affinity = Affinity.UPSTREAM
        // A whitespace-only line is reindented first; when that changed the text the offsets are
        // stale, so the search restarts.
        if (firstNonBlankChar >= lineEnd) {
            return if (isLineEmptyAt(lineStart, collectIndentSpans())) {
                findNextIndentOffset(indentState)
            } else {
                index(lineEnd, affinity)
            }
        }
        return if (absoluteOffset != lastNonBlankChar) {
            index(lastNonBlankChar, affinity)
        } else {
            index(lineEnd, affinity)
        }
    }

    /**
     * Computes the indentation string of the line at the position [index] from the sorted [indentSpans]
     * (see [collectIndentSpans]).
     */
    fun computeIndent(index: Int, indentSpans: Array<IndentSpanRange>): String {
        val buffer: CharSequence = text
        val lineStart = lineStartOf(index, text)
        val firstIndex = indentEndFrom(text, lineStart)
        val spanStart =
            indentSpans.asSequence().flatMap { listOf<Marker?>(it.start, it.end) }.filterNotNull().filter {
                // Picks an indent marker located at the first non-whitespace character of the
                // line; such a marker decides the level of this line.
                firstIndex == it.end || (it.start <= firstIndex) && (if (it.start == firstIndex) it.end == firstIndex + 1 else false || firstIndex < it.end)
            }.sortedWith(Comparator(::comparePriority)).firstOrNull()
        // The detected unit takes precedence over the configured one when detection found
        // something.
        val indentUnit = if (!autoDetect) {
            indentString
        } else {
            detectedIndent ?: indentString
        }

        // The innermost enclosing span that is still open at this line is the base: the one whose
        // start or end lies closest before it.
        val closestSpan = indentSpans.asSequence().filter {
            it.start.position < lineStart
        }.filter { spanStart == null || spanStart !== it.start }.filter {
            // A span closed before this line no longer encloses it.
            val closing = it.end
            closing == null || closing.position >= lineStart
        }.maxByOrNull { indentSpan ->
            val endPosition = indentSpan.end?.position
            if (endPosition == null || endPosition >= lineStart) indentSpan.start.position else endPosition
        }

        val line: StringBuilder
        var startLevel: Int
        if (closestSpan != null) {
            line = StringBuilder(SelectorUtil.getIndentAt(closestSpan.start.position, text))
            val rule = closestSpan.rule
            startLevel = rule.level
            repeat(rule.startLevel) {
                // The span's own start-level units are taken out of its base indentation, one
                // matching character at a time.
                indentUnit.forEach { deleteIndent ->
                    val charIndex = line.indexOf(deleteIndent)
                    if (charIndex != -1) {
                        line.delete(charIndex, charIndex + 1)
                    }
                }
            }
        } else {
            line = StringBuilder("")
            startLevel = 0
        }
        // A closing marker on this line undoes the level that its span added.
        if (closestSpan != null && spanStart is EndMarker) {
            startLevel -= spanStart.rule.level
        }

        val markerLevel = when (spanStart) {
            is StartMarker -> spanStart.rule.startLevel
            is EndMarker -> spanStart.rule.endLevel
            else -> 0
        }
        val indentCount = startLevel + markerLevel
        var result = StringBuilder().apply {
            append(line)
            repeat(indentCount) {
                append(indentUnit)
            }
        }.toString()
        // Without a marker or an enclosing span starting at or after the previous line, the line
        // copies the previous line's indentation.
        if (!keepPreviousIndent && spanStart == null && lineStart != 0) {
            val previousLineStart = lineStartOf(lineStart - 1, text)
            if (closestSpan == null || closestSpan.start.position < previousLineStart) {
                result = buffer.substring(previousLineStart, indentEndFrom(text, previousLineStart))
            }
        }
        return result
    }

    /**
     * Returns the computed indent spans sorted by their offset.
     *
     * @throws IllegalStateException if the indenter isn't attached to a text.
     */
    fun collectIndentSpans(): Array<IndentSpanRange> {
        // Throws once detached, because the lazy span arrays belong to the text that held this
        // span.
        check(!detached) { "The indenter isn't attached to a text" }
        val startMarkers = indentData
        val closingParens = nonCode
        val standaloneSpans = ArrayList<IndentSpanRange>()
        val unclosedIndents = LinkedList<SpanData>()
        for (startIndent in startMarkers) {
            // Indent markers which overlap code that isn't code (strings, comments) are ignored.
            val insideNonCode = closingParens.any { nonCodeSpan ->
                val start = nonCodeSpan.start
                val end = nonCodeSpan.end
                val start2 = startIndent.start
                val end2 = startIndent.end
                require(start <= end) {
                    "the start $start is greater than the end $end"
                }
                require(start2 <= end2) {
                    "The start2 $start2 is greater than the end2 $end2"
                }

                if (start == start2 && end == end2) {
                    return@any true
                }
                // For an empty span the last character is its start, so zero-length ranges are
                // still tested.
                val lastNonCodeChar = (end - 1).coerceAtLeast(start)
                if ((start2 <= start && start < end2) || (start2 <= lastNonCodeChar && lastNonCodeChar < end2)) {
                    if (start <= start2 && start2 < end) {
                        return@any true
                    }
                    val lastMarkerChar = (end2 - 1).coerceAtLeast(start2)
                    if (start <= lastMarkerChar && lastMarkerChar < end) {
                        return@any true
                    }
                }
                (start < start2 && end2 < end) || (start2 < start && end < end2)
            }
            if (insideNonCode) {
                continue
            }

            // Start markers are kept on a stack; an end marker pairs with the nearest matching
            // open start, and end markers with no match are dropped.
            when (val delegate = startIndent.key as IndentSpan) {
                is IndentStartSpan -> unclosedIndents.push(startIndent)
                is IndentEndSpan -> {
                    // An end marker closes the nearest open start of the same rule.
                    val startMark = unclosedIndents.findAndRemove {
                        (it?.key as? IndentStartSpan)?.rule == delegate.rule
                    }
                    if (startMark != null) {
                        standaloneSpans.add(rangeOf(startMark, startIndent))
                    }
                }
            }
        }

        // Starts that were never closed become open-ended spans with no end marker.
        for (unclosedIndent in unclosedIndents) {
            standaloneSpans.add(rangeOf(unclosedIndent, null))
        }
        unclosedIndents.clear()
        // Sorted so that callers can rely on document order.
        return standaloneSpans.toTypedArray().apply {
            sortWith(Comparator { a, b -> a.start.position.compareTo(b.start.position) })
        }
    }

    private fun rangeOf(start: SpanData, end: SpanData?): IndentSpanRange {
        val rule = (start.key as IndentSpan).rule
        return IndentSpanRange(
            rule,
            StartMarker(rule, start.start, start.end),
            end?.let { EndMarker(rule, it.start, it.end) }
        )
    }

    /**
     * Finds the offset of the previous indentation stop in the line of the offset returned by [offset].
     * If the line consists of whitespace only and recomputing its indentation changed the text, the search
     * is repeated. Otherwise the first non-whitespace offset of the line is returned, or the start of the
     * line if the offset is already at or before it.
     */
    fun findPreviousIndentOffset(offset: () -> TextIndex): TextIndex {
        val argument = offset()
        val absoluteOffset = argument.absolute
        val lineStart = lineStartOf(absoluteOffset, text)
        val lineEnd = lineEndOf(argument.absolute, text)
        val firstNonBlankChar = indentEndFrom(text, lineStart)

        if (firstNonBlankChar >= lineEnd) {
            if (isLineEmptyAt(lineStart, collectIndentSpans())) {
                return findPreviousIndentOffset(offset)
            }
        }

        val affinity = Affinity.UPSTREAM
        // Jumps to the first non-whitespace offset unless the cursor is already inside the
        // indentation, in which case it goes to the line start; from the line start it goes
        // forward again.
        return if (absoluteOffset > firstNonBlankChar || absoluteOffset == lineStart) {
            index(firstNonBlankChar, affinity)
        } else {
            index(lineStart, affinity)
        }
    }

    /**
     * Returns the index of the first character at or after [start] which isn't indentation whitespace,
     * the text length if there is none, or [start] itself if it lies outside the text.
     */
    private fun indentEndFrom(text: EditableText, start: Int): Int {
        val buffer: CharSequence = text
        // Out-of-range starts are returned unchanged, so callers must accept an offset at or past
        // the text length.
        if (start < 0 || start >= buffer.length) {
            return start
        }
        for (index in start until buffer.length) {
            val char = buffer[index]
            // Line breaks count as the end of the indentation even though they are whitespace.
            if (!char.isWhitespace() || char == '\n' || char == '\u000b') {
                return index
            }
        }
        return buffer.length
    }
}
