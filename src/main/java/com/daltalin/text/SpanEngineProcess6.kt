/*
 * Resolves overlaps between the current span and each other span it is called with, when either
 * span forbids nesting (flag 0x20). The current span and its range are read from shared Ref
 * holders on every call, so each call uses whatever values they hold at that moment. An
 * overlapping other span is handled in one of three ways: it is passed to process4 when it was
 * snapshotted earlier, removed through remove3, or trimmed out of the current span's bounds. A
 * trimmed span is written back through set2 and then passed to process4. When trimming splits a
 * span in two, the far piece is cloned and queued at the front of pendingModifications instead of
 * being registered at once.
 */
package com.daltalin.text

import com.daltalin.text.span.Span
import com.daltalin.utils.cloneObject
import java.util.LinkedList
import kotlin.jvm.internal.Ref

/**
 * Used as a function over other spans; span must hold a non-null element before each call, and
 * spanStart, spanEnd and spanFlags must describe that span.
 */
internal class SpanEngineProcess6(
    private val engine: SpanEngine,
    private val span: Ref.ObjectRef<SpanRegistry.MutableSpanData?>,
    private val spanFlags: Ref.IntRef,
    private val spanStart: Ref.IntRef,
    private val spanEnd: Ref.IntRef,
    private val process4: SpanEngineProcess4,
    private val remove3: SpanEngineProcess3,
    private val pendingModifications: LinkedList<(SpanRegistry.MutableSpanData) -> Unit>,
    private val set2: SpanEngineProcess2,
): (SpanRegistry.MutableSpanData)->Unit{


    /**
     * Returns without any change when other is the current span itself (compared by identity),
     * either span is invalid, neither span forbids nesting, or their raw ranges do not intersect.
     */
    override fun invoke(other: SpanRegistry.MutableSpanData) {
        if (span.element === other) return
        // The !! means a null span holder throws here instead of being skipped.
        if (span.element!!.isInvalid() || other.isInvalid()) return

        // Only spans that forbid nesting (flag 0x20) are checked
        if (spanFlags.element and 0x20 == 0 &&
            other.flags and 0x20 == 0
        ) return

        // Check overlap
        val s = spanStart.element
        val eEnd = spanEnd.element
        val os = other.start
        val oe = other.end
        // This test uses the current span's own range; widening to paragraph, section or whole
        // text happens only afterwards. Adjacent ranges such as [2,5) and [5,8) do not count as
        // intersecting.
        if (!intersects(s, eEnd, os, oe)) return

        // A nesting-forbidding other span with a smaller snapshotStart is handed to process4
        if (other.flags and 0x20 != 0 &&
            other.snapshotStart < span.element!!.snapshotStart
        ) {
            // An earlier-snapshotted span that forbids nesting reaches process4 unchanged; nothing
            // is trimmed or removed on this path.
            process4(other)
            return
        }

        // Apply overlap logic
        var removed = true
        // start and end begin as other's range and are passed to set2 unless other ends up
        // removed.
        var start = other.start
        var end = other.end
        // This local shadows the spanFlags field, so from here on spanFlags and spanType describe
        // the other span, not the current one.
        val spanFlags = other.flags

        // Determine span bounds
        var aStart = spanStart.element
        var aEnd = spanEnd.element
        // The low four bits choose how the bounds widen: 5 to paragraph limits, 6 to section
        // limits, 7 to the whole text; any other value keeps the current span's range.
        val spanType = spanFlags and 0xf
        if (spanType == 5) {
            aStart = paragraphStart(engine.getText(), aStart)
        } else if (spanType == 6) {
            aStart = sectionStart(engine.getText(), aStart)
        } else if (spanType == 7) {
            aStart = 0
        }
        if (spanType == 5) {
            // The end is looked up from the last covered position, aEnd - 1, but never before the
            // current span's start, so an empty current span is looked up at its start.
            aEnd = paragraphEnd(engine.getText(), (aEnd - 1).coerceAtLeast(spanStart.element))
        } else if (spanType == 6) {
            aEnd = sectionEnd(engine.getText(), (aEnd - 1).coerceAtLeast(spanStart.element))
        } else if (spanType == 7) {
            aEnd = engine.getLength()
        }

        // Check complete overlap
        if (aStart <= start && end <= aEnd) {
            val text: CharSequence = engine.getText()
            val delta = aEnd - aStart
            val delta2 = delta - delta
            var newStart = start
            var newEnd = end

            // Expand flags
            val expandStart = isValidSpanType(spanFlags)
            val expandEnd = shouldExpandSpan(newEnd, spanFlags, text.length + delta2)

            // Anchor that the other span's type is bound to
            val newSpanRegion = when (spanType) {
                5 -> SpanAnchor.PARAGRAPH
                6 -> SpanAnchor.SECTION
                else -> null
            }

            // Adjust positions
            val insertEnd = aStart + delta

            if (newEnd < aStart) {
                // Case 1: ends before the bounds
                if (newStart != -1) {
                    if (!intersects(newStart, newEnd, aStart, aEnd)) {
                        start = newStart
                        end = newEnd
                        removed = false
                    } else {
                        remove3(other)
                    }
                } else {
                    remove3(other)
                }
            } else {
                run adjust@{
                    if (newStart <= insertEnd) {
                        // Case 2: overlap or adjacent
                        if (aStart > newStart || insertEnd < newStart || aStart > newEnd || insertEnd < newEnd) {
                            if (newStart < aStart && newEnd > insertEnd) {
                                // Surrounds
                                newEnd += delta2
                            } else if (aStart <= newStart && insertEnd >= newStart) {
                                // Overlaps start
                                newStart = if (expandStart) aStart else insertEnd
                                newEnd += delta2
                            } else if (aStart <= newEnd && insertEnd >= newEnd) {
                                // Overlaps end
                                newEnd = if (expandEnd) insertEnd else aStart
                            }
                        } else {
                            // Complete overlap
                            if (!expandStart && !expandEnd) {
                                // With neither edge expanding there is nowhere for the span to go.
                                // return@adjust leaves removed true, so set2 and process4 are
                                // skipped.
                                remove3(other)
                                return@adjust
                            }
                            // The expand flags pick the collapsed position. With bounds [3,6),
                            // expandStart alone gives [3,3) and expandEnd alone gives [6,6). Both
                            // together give [3,6), which equals the bounds and is removed by the
                            // intersects test below.
                            newStart = if (expandStart) aStart else insertEnd
                            newEnd = if (expandEnd) insertEnd else aStart
                        }
                    } else {
                        // Case 3: starts after the bounds
                        newStart += delta2
                        newEnd += delta2
                    }

                    // After edit
                    if (newSpanRegion != null) {
                        // Paragraph and section spans are snapped through paragraphStart and
                        // paragraphEnd (or the section versions). The end lookup uses newEnd - 1,
                        // kept no lower than newStart.
                        when (newSpanRegion) {
                            SpanAnchor.PARAGRAPH -> {
                                newStart = paragraphStart(text, newStart)
                                newEnd = paragraphEnd(
                                    text,
                                    (newEnd - 1).coerceAtLeast(newStart)
                                )
                            }

                            SpanAnchor.SECTION -> {
                                newStart = sectionStart(text, newStart)
                                newEnd = sectionEnd(
                                    text,
                                    (newEnd - 1).coerceAtLeast(newStart)
                                )
                            }

                            else -> {}
                        }
                    }
                    // The range is kept only if it is non-empty or an edge expands, its start is
                    // not -1, and it no longer meets the bounds. An empty range at an edge passes,
                    // because intersects treats [3,3) and [3,6) as disjoint.
                    if ((expandStart || expandEnd || newStart != newEnd) && newStart != -1) {
                        if (!intersects(newStart, newEnd, aStart, aEnd)) {
                            // No conflict
                            start = newStart
                            end = newEnd
                            removed = false
                        } else {
                            // remove3 leaves removed true, so this span gets no set2 or process4
                            // call.
                            remove3(other)
                        }
                    } else {
                        // Remove
                        remove3(other)
                    }
                }
            }
        } else {
            // Other span is not inside the bounds
            run exclude@{
                var newStart = start
                // Other starts before the bounds. If it also ends after them, it surrounds them
                // and is split into a left piece and a right piece.
                if (newStart < aStart) {
                    var newEnd = end
                    if (aEnd < newEnd) {
                        // Other span surrounds the bounds: it is cut and a copy takes the rest
                        val text: CharSequence = engine.getText()
                        val editStart = start
                        val editEnd = end
                        val oldLength = editEnd - editStart
                        val newLength = editEnd - editStart
                        val textLength = text.length + (oldLength - newLength)
                        val expandStart = isValidSpanType(spanFlags)
                        val expandEnd = shouldExpandSpan(newEnd, spanFlags, textLength)
                        val newSpanRegion = when (spanType) {
                            5 -> SpanAnchor.PARAGRAPH
                            6 -> SpanAnchor.SECTION
                            else -> null
                        }
                        val oldEnd = editStart + oldLength
                        val shift = newLength - oldLength
                        val newEditEnd = editStart + newLength

                        if (newEnd < editStart) {
                            val splitStart: Int
                            val splitEnd: Int
                            if (newStart != -1 && newStart == end) {
                                splitStart = start
                                start = aEnd
                                splitEnd = aStart
                            } else {
                                splitEnd = end
                                end = aStart
                                splitStart = aEnd
                            }
                            // A span that is not Cloneable, or a piece that would be empty, gets
                            // no copy; other is still trimmed and passed to set2.
                            if (other.span !is Cloneable || splitStart >= splitEnd) return@exclude
                            val copy = cloneObject(other.span as Cloneable) as Span
                            // Copies go to the front of pendingModifications and are registered
                            // with other's flags only when the queued lambda runs; the lambda
                            // ignores its argument.
                            pendingModifications.addFirst { _ ->
                                engine.getRegistry().setSpan(copy, splitStart, splitEnd, spanFlags)
                            }
                            return@exclude
                        }

                        if (newStart <= oldEnd) {
                            if (editStart > newStart || oldEnd < newStart || editStart > newEnd || oldEnd < newEnd) {
                                if (newStart < editStart && newEnd > oldEnd) {
                                    newEnd += shift
                                } else if (editStart <= newStart && oldEnd >= newStart) {
                                    newStart = if (expandStart) editStart else newEditEnd
                                    newEnd += shift
                                } else if (editStart <= newEnd && oldEnd >= newEnd) {
                                    newEnd = if (!expandEnd) editStart else newEditEnd
                                }
                            } else {
                                if (!expandStart && !expandEnd) {
                                    // With no expanding edge, the original keeps the left piece
                                    // [start, aStart). A clone takes [aEnd, old end) when that
                                    // piece is non-empty.
                                    val splitEnd = end
                                    end = aStart
                                    if (other.span is Cloneable && aEnd < splitEnd) {
                                        val copy = cloneObject(other.span as Cloneable) as Span
                                        pendingModifications.addFirst { _ ->
                                            engine.getRegistry().setSpan(copy, aEnd, splitEnd, spanFlags)
                                        }
                                    }
                                    return@exclude
                                }
                                newStart = if (expandStart) editStart else newEditEnd
                                newEnd = if (!expandEnd) editStart else newEditEnd
                            }
                        } else {
                            newStart += shift
                            newEnd += shift
                        }

                        // This is the same paragraph or section snapping as in the inside case. It
                        // runs before the choice of which side the original keeps, so it can
                        // affect that choice.
                        if (newSpanRegion != null) {
                            when (newSpanRegion) {
                                SpanAnchor.PARAGRAPH -> {
                                    newStart = paragraphStart(text, newStart)
                                    newEnd = paragraphEnd(
                                        text,
                                        (newEnd - 1).coerceAtLeast(newStart)
                                    )
                                }

                                SpanAnchor.SECTION -> {
                                    newStart = sectionStart(text, newStart)
                                    newEnd = sectionEnd(
                                        text,
                                        (newEnd - 1).coerceAtLeast(newStart)
                                    )
                                }

                                else -> {}
                            }
                        }

                        if (!expandStart && !expandEnd && newStart == newEnd) {
                            val splitEnd = end
                            end = aStart
                            if (other.span !is Cloneable || aEnd >= splitEnd) return@exclude
                            val copy = cloneObject(other.span as Cloneable) as Span
                            pendingModifications.addFirst { _ ->
                                engine.getRegistry().setSpan(copy, aEnd, splitEnd, spanFlags)
                            }
                        } else {
                            val splitStart: Int
                            val splitEnd: Int
                            // When newStart equals end, as when expandStart is false and snapping
                            // leaves it, the original keeps the right piece and the copy the left.
                            // For example, other [0,10) around bounds [3,6) becomes [6,10), with a
                            // copy at [0,3). Otherwise the original keeps [0,3) and the copy gets
                            // [6,10).
                            if (newStart != -1 && newStart == end) {
                                splitStart = start
                                start = aEnd
                                splitEnd = aStart
                            } else {
                                splitEnd = end
                                end = aStart
                                splitStart = aEnd
                            }
                            if (other.span !is Cloneable || splitStart >= splitEnd) return@exclude
                            val copy = cloneObject(other.span as Cloneable) as Span
                            pendingModifications.addFirst { _ ->
                                engine.getRegistry().setSpan(copy, splitStart, splitEnd, spanFlags)
                            }
                        }
                        return@exclude
                    }
                }

                // Starts inside the bounds: move the start past them; ends inside: cut the end
                if (aStart > start || aEnd <= start) {
                    val last = (end - 1).coerceAtLeast(start)
                    if (aStart <= last && aEnd > last) {
                        end = aStart
                    }
                } else {
                    // The start lies inside the bounds, so it moves past them: with bounds [3,6),
                    // [4,9) becomes [6,9).
                    start = aEnd
                }
            }
            // This path never removes other; it is always kept in trimmed form, whether or not a
            // copy was queued.
            removed = false
        }

        if (!removed) {
            // set2 writes the adjusted range with other's own flags, and process4 is called only
            // after that write.
            set2(
                other,
                start,
                end,
                spanFlags
            )
            process4(other)
        }
    }

    /** Whether the range [start, end) shares a position with [otherStart, otherEnd) or one contains the other. */
    private fun intersects(start: Int, end: Int, otherStart: Int, otherEnd: Int): Boolean {
        // Identical ranges always intersect, including empty ones such as [4,4) and [4,4).
        if (start == otherStart && end == otherEnd) return true
        // An empty range uses its start as its last position, so [3,3) is tested at position 3.
        val last = (end - 1).coerceAtLeast(start)
        val otherLast = (otherEnd - 1).coerceAtLeast(otherStart)
        // Each range must have its first or last position inside the other's half-open range.
        // [2,5) and [4,8) meet at 4; [2,5) and [5,8) do not, since 5 lies outside [2,5).
        if ((otherStart <= start && otherEnd > start || otherStart <= last && otherEnd > last) &&
            (start <= otherStart && end > otherStart || start <= otherLast && end > otherLast)
        ) return true
        // This catches strict containment that the position test misses. For example, [3,3) inside
        // [1,6) fails the test above but matches here.
        return start < otherStart && otherEnd < end || otherStart < start && end < otherEnd
    }
}
