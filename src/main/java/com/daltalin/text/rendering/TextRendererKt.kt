/*
 * Finds where a line of text that starts at a given index should wrap so that it fits a maximum
 * width. The search stops at the soft line end, and that range is split into runs by MetricSpan
 * coverage. Each run is measured with breakText, using a shared estimation paint that the first
 * applicable span adjusts, and each run's width is taken from the remaining budget. When a run
 * overflows, the break moves forward past whitespace or back to the last BreakIterator line
 * boundary. Calls must happen on the main thread and must not nest, because a module-level flag
 * and the shared paint stay held for the whole call.
 */
package com.daltalin.text.rendering

import android.text.TextPaint
import com.daltalin.text.Spanned
import com.daltalin.text.findSoftLineEnd
import com.daltalin.text.span.MetricSpan
import com.daltalin.text.traverseSpanData
import com.daltalin.utils.assertMainThread
import com.daltalin.utils.perform
import java.text.BreakIterator
import unnamed.RenderContext
import unnamed.asEditable

/**
 * Scratch paint reset from the caller's paint before a span adjusts it; since one instance is
 * reused, calls are confined to the main thread and guarded against nesting.
 */
internal val DEFAULT_PAINT_FOR_ESTIMATION: TextPaint = TextPaint()
/**
 * Set while findWordWrapPoint runs, so a nested call fails the check instead of overwriting the
 * shared paint midway.
 */
private var findWrapPointLock: Boolean = false

/**
 * Returns the exclusive end of the line; apart from the early exits for ranges of zero or one
 * character, the result is clamped to at least start + 1 so each call advances.
 */
internal fun findWordWrapPoint(
    context: RenderContext,
    paint: TextPaint,
    maxLineWidth: Float,
    charSequence: CharSequence,
    start:  Int,
    end:  Int,
): Int {
    assertMainThread()
    check(!findWrapPointLock) { "This function can't be called while a previous invocation is active" }
    findWrapPointLock = true
    require(findWrapPointLock) { "The passed lock() function failed to lock" }

    var remainingAvailableWidth = maxLineWidth

    try {
        // The search never passes end or the index given by findSoftLineEnd(start).
        val softLineEndIndex =  charSequence.findSoftLineEnd(start).coerceAtMost(end)
        if (start == softLineEndIndex) return softLineEndIndex
        if (start + 1 == softLineEndIndex) return softLineEndIndex
        val breakIterator = BreakIterator.getLineInstance()
        breakIterator.setText(charSequence.asEditable())

        return perform {
                val length = charSequence.length
                val metricSpans = (charSequence as? Spanned)
                    ?.getSpanEntriesInRange(
                        start = start,
                        end = softLineEndIndex,
                        type = MetricSpan::class.java,
                    )
                    ?: emptyList()

                // The remaining width carries across runs, so each run is measured against
                // whatever the earlier runs left.
                for (spanRange in traverseSpanData(start, softLineEndIndex, metricSpans, emptyList(), false)) {
                    // Metric spans that affect the measurement of this run
                    val metricApplicableSpans = metricSpans.asSequence()
                        .filter {
                            // Keeps spans that overlap or share an edge with the run; the next
                            // filters drop zero-length spans for non-empty runs and, for an empty
                            // run, spans sharing its edge unless they cover the whole text.
                            spanRange.start <= it.start && spanRange.end > it.start ||
                                it.start <= spanRange.start && it.end > spanRange.start ||
                                it.start == spanRange.start || it.end == spanRange.end
                        }
                        .filter { spanRange.start >= spanRange.end || it.start != it.end }
                        .filter {
                            spanRange.start != spanRange.end || it.start >= it.end ||
                                spanRange.start != it.start && spanRange.end != it.end ||
                                it.start == 0 && it.end == length
                        }
                        .filter { MetricSpan::class.java.isInstance(it.span) }
                        .toList()
                        .map { it.span as MetricSpan }

                    val targetPaint = if (metricApplicableSpans.isEmpty()) paint
                    else DEFAULT_PAINT_FOR_ESTIMATION.also {
                        it.set(paint)
                        // Only the first applicable span changes the measuring paint.
                        metricApplicableSpans.first().updateMeasureState(context, charSequence as Spanned, it)
                    }

                    val result = FloatArray(1)

                    // Counts how many characters from the run start fit in the remaining width and
                    // writes their measured width into result[0].
                    val slicedWidthResult = targetPaint.breakText(
                        charSequence,
                        spanRange.start,
                        spanRange.end,
                        true,
                        remainingAvailableWidth,
                        result,
                    )

                    // If nothing of the first run fits, one character is taken anyway so the line
                    // is never empty.
                    val resultingIndex = if (spanRange.start == start && slicedWidthResult == 0) {
                        start + 1
                    } else {
                        spanRange.start + slicedWidthResult
                    }

                    if (resultingIndex < spanRange.end) {
                        // If adding whitespace will exceed the allowed width, then we will have to
                        // include the numerous whitespace in this line
                        val nextChar = charSequence.getOrNull(resultingIndex)
                        // Example: overflow at 12, spaces at 12 to 14 and a letter at 15 end the
                        // line at 15, keeping the spaces on it.
                        if (nextChar != null && nextChar.isWhitespace() && resultingIndex <= softLineEndIndex) {
                            for (index in resultingIndex .. softLineEndIndex) {
                                if (index == softLineEndIndex) { // If whitespace holds until the end
                                    return@perform index
                                }
                                val aChar = charSequence.getOrNull(index)
                                if (aChar == null || !aChar.isWhitespace()) {
                                    return@perform index
                                }
                            }
                        }

                        return@perform breakIterator.run {
                            // Walks boundaries after start while they stay below the overflow
                            // index; example: overflow 12 and boundaries 6, 11, 17 move
                            // markedIndex to 17 and leave currentLastWorkingIndex at 11, which is
                            // returned.
                            val startBoundary = following(start)
                            if (start != softLineEndIndex && startBoundary != -1 && startBoundary <= softLineEndIndex) {
                                var currentLastWorkingIndex = resultingIndex
                                var markedIndex = startBoundary

                                while (markedIndex < resultingIndex) {
                                    val newIndex = next()

                                    // A boundary beyond the soft line end falls back to the last
                                    // boundary found or to the soft line end.
                                    if (newIndex > softLineEndIndex) {
                                        if (markedIndex < softLineEndIndex && markedIndex < newIndex) {
                                            return@run if (softLineEndIndex >= resultingIndex) markedIndex else softLineEndIndex
                                        }
                                        return@run markedIndex
                                    }

                                    // -1 is BreakIterator.DONE, so with no further boundaries the
                                    // last one found is used.
                                    if (newIndex != -1) {
                                        currentLastWorkingIndex = markedIndex
                                        markedIndex = newIndex
                                    } else {
                                        return@run markedIndex
                                    }
                                }

                                // The loop exits once a boundary reaches or passes the overflow index;
                                // a boundary at it still fits, otherwise the one before it is the last that fits.
                                return@run if (markedIndex == resultingIndex) markedIndex else currentLastWorkingIndex
                            }
                            // With no usable boundary, the line is cut at the overflow index even
                            // inside a word.
                            resultingIndex.coerceAtMost(softLineEndIndex)
                        }
                    }

                    // The whole run fit, so its width is used up before the next run is measured.
                    remainingAvailableWidth -= result[0]
                }

                // Every run fit, so the line extends to the soft line end.
                softLineEndIndex
        }.coerceAtLeast(start + 1).coerceAtMost(softLineEndIndex)
    } finally {
        // Cleared in finally so that an exception does not leave the flag set and block every
        // later call.
        findWrapPointLock = false
        require(!findWrapPointLock) { "The passed lock() function failed to unlock" }
    }
}
