package com.daltalin.text.rendering

import android.graphics.Canvas
import android.graphics.Paint
import android.os.Build
import android.text.TextPaint
import android.view.View
import android.view.ViewGroup
import com.daltalin.text.Bidi
import com.daltalin.text.Spanned
import com.daltalin.text.span.AppearanceSpan
import com.daltalin.text.span.BlockSpan
import com.daltalin.text.span.ControlSpan
import com.daltalin.text.span.InlineSpan
import com.daltalin.text.span.MetricSpan
import com.daltalin.text.span.Span
import com.daltalin.text.traverseSpanData
import com.daltalin.text.validateRange
import com.daltalin.utils.checkThread
import com.daltalin.utils.lock
import java.text.BreakIterator
import kotlin.math.max
import kotlin.math.min
import unnamed.InlineRendererController
import unnamed.RenderContext
import unnamed.TextIteratorUtils

/**
 * Helper method to get a BlockSpan on which the renderer depends
 */
fun Spanned.getBlockSpan(renderer: Renderer): BlockSpan {
    return getBlockRendererController(blockRenderer = this).getSpanOf(renderer)
}

/**
 * Helper method to get the renderer at the given index
 */
fun Spanned.getRendererOf(index: Int): Renderer {
    return getBlockRendererController(blockRenderer = this).getRendererAt(index)
}

/**
 * Helper method to get a BlockRendererController from the given Spanned
 * @throws IllegalArgumentException if the given Spanned is not attached to an engine
 */
private fun getBlockRendererController(blockRenderer: Spanned): BlockRendererController {
    return blockRenderer.getFirstSpan(BlockRendererController::class.java)
            ?: throw IllegalArgumentException("the text is not attached to an engine")
}

/**
 * Helper method to get an InlineSpan on which the renderer depends
 */
fun Spanned.getInlineSpan(renderer: Renderer): InlineSpan {
    return getInlineRendererController(spanned = this).getSpanOf(renderer)
}

/**
 * Helper method to get the renderer of the given InlineSpan
 */
fun Spanned.getRenderer(span: InlineSpan): Renderer {
    return getInlineRendererController(spanned = this).getRendererOf(span)
}

/**
 * Helper method to get an InlineRendererController from the given spanned
 * @throws IllegalArgumentException if no InlineRendererController span is attached to the given spanned
 */
private fun getInlineRendererController(spanned: Spanned): InlineRendererController {
    return spanned.getFirstSpan(InlineRendererController::class.java)
            ?: throw IllegalArgumentException("no inline renderer controller is attached to the text")
}

private var _measureLock = false
private val measurePaint = TextPaint()

/**
 * @param text the sequence that should be measured
 * Helper method to take span in consideration when measuring a sequence that might contain spans.
 * This method can only be invoked by one thread at a time and throws IllegalStateException otherwise
 */
fun measure(context: RenderContext, startIndex: Int, endIndex: Int, text: CharSequence): Float {
    return measure(context, context.paint, startIndex, endIndex, text)
}

fun measure(context: RenderContext, paint: TextPaint, startIndex: Int, endIndex: Int, text: CharSequence): Float {
    checkThread()

    var width = 0f

    // The shared measurePaint is changed in place, so a reentrant call from a span's modifyPaint
    // would corrupt it; the lock rejects such calls.
    lock(::_measureLock) {
        text.traverseSpanData<MetricSpan>(startIndex, endIndex) { spans, start, end ->

            val metricSpan = spans.firstOrNull()

            val spanAdvance = if (metricSpan == null) {
                paint.measureText(text, start, end)
            } else {
                // The caller's paint is copied first so that a MetricSpan never changes the paint
                // used for the segments that follow.
                measurePaint.set(paint)
                // Every MetricSpan of a segment is applied here, as measureText does.
                spans.forEach { it.modifyPaint(context, text as Spanned, measurePaint) }
                measurePaint.measureText(text, start, end)
            }

            width += spanAdvance
        }
    }

    return width
}

private var _measureTextLock = false
private val measureTextPaint = TextPaint()

fun measureText(context: RenderContext, text: CharSequence, start: Int, end: Int, bidi: Bidi): Float {
    checkThread()

    var totalWidth = 0f

    lock(::_measureTextLock) {

        // Both start and end must fall inside the bidi, otherwise getRunIndexAt could pick runs
        // that do not cover the range.
        require(bidi.start <= start && bidi.end >= start && (bidi.start <= end && bidi.end >= end)) { "The bidi should contain the range" }

        val baseRunPaint = context.paint

        for (runIndex: Int in bidi.getRunIndexAt(index = start)..bidi.getRunIndexAt(index = end)) {
            val runStart = max(bidi.getRunStart(runIndex), start)
            val runEnd = min(bidi.getRunEnd(runIndex), end)
            val isRunRtl = bidi.isRunRtl(run = runIndex)

            text.traverseSpanData<Span>(runStart, runEnd) { spans, spanStart, spanEnd ->
                val metricSpans = spans.mapNotNull { it as? MetricSpan }

                val paint = if (metricSpans.isEmpty()) {
                    baseRunPaint // reuse the previous reference if no modification occurred
                } else {
                    measureTextPaint.set(baseRunPaint)
                    metricSpans.forEach { it.modifyPaint(context, text as Spanned, measureTextPaint) }
                    measureTextPaint
                }

                // The shaping context is clamped to the requested range, so characters outside
                // start..end cannot change the measured width.
                totalWidth += paint.measureText(text, spanStart, spanEnd, max(previousCharOffset(text, spanStart), start), min(nextCharOffset(text, spanEnd), end), isRunRtl)
            }
        }
    }

    return totalWidth
}

/**
 * Measures the run advance of the given range, falling back to a plain measurement before API 23.
 */
fun Paint.measureText(text: CharSequence, start: Int, end: Int, contextStart: Int, contextEnd: Int, isRtl: Boolean): Float {
    // Before API 23 a plain measureText is used, so the context bounds and direction are ignored.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        getRunAdvance(text, start, end, contextStart, contextEnd, isRtl, end)
    } else {
        measureText(text, start, end)
    }
}

fun resolveMeasureSpec(spec: Int, size: Int): Int {
    return resolveSize(View.MeasureSpec.getMode(spec), View.MeasureSpec.getSize(spec), size)
}

fun resolveSize(mode: Int, spec: Int, size: Int): Int {
    return when (mode) {
        View.MeasureSpec.EXACTLY -> {
            // if the mode was exactly then we must match the spec
            spec
        }
        View.MeasureSpec.AT_MOST -> {
            // MATCH_PARENT has no numeric size of its own, so it takes the whole available spec.
            if (size == ViewGroup.LayoutParams.MATCH_PARENT) {
                // we don't have a fixed size so we should comply with the spec
                spec
            } else {
                // the spec knows better
                min(size, spec)
            }
        }
        View.MeasureSpec.UNSPECIFIED -> {
            if (size == ViewGroup.LayoutParams.MATCH_PARENT) {
                // we don't have a fixed size so we use the spec
                spec
            } else {
                // use our size
                size
            }
        }
        else -> {
            // Only EXACTLY, AT_MOST and UNSPECIFIED are valid MeasureSpec modes; any other value
            // means a bad spec.
            throw IllegalArgumentException("Unknown measureSpec mode($mode)")
        }
    }
}

private var drawTextLock = false
private var _traverseVisuallyLock = false
private val backgroundPaint = TextPaint().apply { style = Paint.Style.FILL }
val controlPaint = TextPaint()

/**
 * Helper method to draw a text possibly containing [ControlSpan]s using the correct [RenderContext] data and taking spans into consideration when necessary.
 */
fun drawText(context: RenderContext, text: CharSequence, start: Int, end: Int, bidi: Bidi, canvas: Canvas, x: Float, y: Float) {
    lock(::drawTextLock) {
        checkThread()
        lock(::_traverseVisuallyLock) {
            val baseRunPaint = context.paint

            // For an LTR paragraph the pen starts at x and moves right; otherwise it starts at x
            // plus the full width and moves left, so every segment ends up inside the same box.
            var advance = if (bidi.isLtr) x else x + measure(context, start, end, text)
            val isReversed = bidi.isReversed

            text.validateRange(start, end)

            require(bidi.start <= start && bidi.end >= start && (bidi.start <= end && bidi.end >= end)) { "The bidi should contain the range" }

            val forward = bidi.baseLevel == 0
            val backward = !forward

            val indices = bidi.getRunIndexAt(index = start)..bidi.getRunIndexAt(index = end)

            // runs are visited in visual order
            val assembledIndices = indices.let { if ((forward && !isReversed) || (backward && isReversed)) it else it.reversed() }

            for (runIndex: Int in assembledIndices) {
                val runStart = bidi.getRunStart(runIndex)
                val runEnd = bidi.getRunEnd(runIndex)

                // A run is drawn if it contains start, starts inside the range, or shares an edge
                // with it; the remaining runs lie wholly outside the range and are skipped.
                if ((start > runStart || end <= runStart) && (runStart > start || runEnd <= start) && (runStart != start && runEnd != end)) {
                    continue
                }

                val runIntersectionStart = max(runStart, start)
                val runIntersectionEnd = min(runEnd, end)
                val isLtr = bidi.isRunLtr(runIndex)
                val isRtl = isLtr.not()

                // Spans inside a run follow the run's visual direction, and an extra flip applies
                // when the whole bidi is reversed.
                val spansReversed = if (isReversed) isLtr else isRtl

                text.traverseSpanData<ControlSpan>(runIntersectionStart, runIntersectionEnd, reversed = spansReversed) { spans, spanStart, spanEnd ->
                    val paint = if (spans.isEmpty()) {
                        baseRunPaint
                    } else {
                        controlPaint.set(baseRunPaint)
                        controlPaint
                    }

                    spans.forEach { span ->
                        when (span) {
                            is AppearanceSpan -> span.updateAppearance(context, text as Spanned, paint)
                            is MetricSpan -> span.modifyPaint(context, text as Spanned, paint)
                        }
                    }

                    val runAdvance = paint.measureText(text, spanStart, spanEnd, max(previousCharOffset(text, spanStart), start), min(nextCharOffset(text, spanEnd), end), isRtl)

                    // The segment box spans from the pen to pen plus width for LTR, and from pen
                    // minus width to pen for RTL, so the background rectangle and the text start
                    // at the segment's left edge in both cases.
                    val (run_start, run_end) = when (bidi.isLtr) {
                        true -> advance to (advance + runAdvance)
                        false -> (advance - runAdvance) to advance
                    }

                    val top = y + paint.fontMetrics.top
                    val bottom = y + paint.fontMetrics.bottom

                    // A background color of zero is skipped, which saves a draw for the usual
                    // transparent case.
                    if (paint.bgColor != 0) {
                        backgroundPaint.color = paint.bgColor
                        canvas.drawRect(run_start, top, run_end, bottom, backgroundPaint)
                    }

                    // a trailing line break is not drawn
                    var drawEnd = spanEnd
                    // A segment that is only a line break becomes empty, since drawEnd never drops
                    // below spanStart.
                    if (text.getOrNull(spanEnd - 1) == '\n') {
                        drawEnd = max(spanEnd - 1, spanStart)
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        canvas.drawTextRun(text, spanStart, drawEnd, previousCharOffset(text, spanStart), nextCharOffset(text, drawEnd), run_start, y, isRtl, paint)
                    } else {
                        canvas.drawText(text, spanStart, drawEnd, run_start, y, paint)
                    }

                    if (bidi.isLtr) {
                        advance += runAdvance
                    } else {
                        advance -= runAdvance
                    }
                }
            }
        }
    }
}

/**
 * Helper method to get the next offset from the current offset.
 */
fun nextCharOffset(text: CharSequence, offset: Int): Int {
    val characterIterator = BreakIterator.getCharacterInstance()
    characterIterator.setText(TextIteratorUtils.characterIteratorOf(text))

    // This is the next grapheme boundary plus one. For example, with single-char graphemes and
    // offset 3 it returns 5, capped at the text length.
    val following = characterIterator.following(offset).let { if (it == BreakIterator.DONE) offset else it }.plus(1)
    val index = min(following, text.length)

    return if (text is Spanned) {
        // In a Spanned the result is moved back to the first InlineSpan change before index, so
        // the context never reaches past an inline span edge.
        text.nextSpanTransition(offset, index, InlineSpan::class.java)
    } else {
        index
    }
}

/**
 * Helper method to get the previous offset from the current offset.
 */
fun previousCharOffset(text: CharSequence, offset: Int): Int {
    val characterIterator = BreakIterator.getCharacterInstance()
    characterIterator.setText(TextIteratorUtils.characterIteratorOf(text))

    // If there is no earlier boundary, for example at offset 0, the offset itself is used.
    val index = characterIterator.preceding(offset).let { if (it == BreakIterator.DONE) offset else it }

    return if (text is Spanned) {
        var transition = index
        while (true) {
            val next = text.nextSpanTransition(transition, offset, InlineSpan::class.java)
            if (next >= offset) break
            transition = next
        }
        transition
    } else {
        index
    }
}

fun Paint.getOffsetForAdvance(text: CharSequence, start: Int, end: Int, isRtl: Boolean, advance: Float): Int {
    val contextStart = previousCharOffset(text, start)
    val contextEnd = nextCharOffset(text, end)
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        getOffsetForAdvance(text, start, end, contextStart, contextEnd, isRtl, advance)
    } else {
        getOffsetForAdvanceCompat(this, text, start, end, advance)
    }
}

/**
 * Picks the offset closest to the given advance using [Paint.breakText].
 */
private fun getOffsetForAdvanceCompat(paint: Paint, text: CharSequence, start: Int, end: Int, advance: Float): Int {
    val measuredWidth = FloatArray(1)
    // breakText counts the characters that fit within advance, so offset is the last whole
    // character that fits.
    val offset = start + paint.breakText(text, start, end, true, advance, measuredWidth)
    // At the end of the range there is no next character to round toward.
    if (offset == end) {
        return offset
    }
    val remaining = advance - measuredWidth[0]
    val next = offset + 1
    // Rounds to the nearer edge. For example, with 4px left over and a 10px next char, 4 < 5 keeps
    // offset; with 6px left over it moves to next.
    return if (remaining < paint.measureText(text, offset, next) / 2) offset else next
}

fun Paint.getRunAdvance(text: CharSequence, start: Int, end: Int, isRtl: Boolean, offset: Int): Float {
    val contextStart = previousCharOffset(text, start)
    val contextEnd = nextCharOffset(text, end)
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        getRunAdvance(text, start, end, contextStart, contextEnd, isRtl, offset)
    } else {
        getRunAdvanceCompat(this, text, start, offset)
    }
}

/**
 * Before API 23 there is no context-aware shaping, so the result is a plain width from start to
 * offset.
 */
private fun getRunAdvanceCompat(paint: Paint, text: CharSequence, start: Int, offset: Int): Float {
    return paint.measureText(text, start, offset)
}

fun Paint.getOffsetX(text: CharSequence, start: Int, end: Int, offset: Int, isRtl: Boolean, left: Float, right: Float): Float {
    // For LTR, x grows from left. For RTL it is measured back from right, so offset start maps to
    // right.
    return if (!isRtl) {
        left + getRunAdvance(text, start, end, false, offset)
    } else {
        right - getRunAdvance(text, start, end, true, offset)
    }
}

fun Paint.getOffsetForX(text: CharSequence, start: Int, end: Int, isRtl: Boolean, left: Float, right: Float, x: Float): Int {
    return if (!isRtl) {
        // The x coordinate is turned into an advance from the run's leading edge: x - left for
        // LTR, right - x for RTL.
        getOffsetForAdvance(text, start, end, false, x - left)
    } else {
        getOffsetForAdvance(text, start, end, true, right - x)
    }
}
