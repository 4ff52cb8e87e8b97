package text.span

import app.spans.SpanUtils
import app.text.InputEvent2 as SpanRun
import app.text.MutableSpannedText
import app.text.LineBreaksKt.lineStartBeforeSoft
import app.text.LineBreaksKt.lineStartOf
import app.text.LineBreaksKt.nextLineEnd
import app.text.LineBreaksKt.nextSoftBreakEnd
import o7.k_2

/** Defers parent-mutation lambdas out of the parent class. */
class SpanRangeFunction(
	val owner: Formatter2,
	val span: CloneableSpan,
	val kind: Int,
) : Function2<Int, Int, Unit> {

	override fun invoke(start: Int, end: Int) {
		when (kind) {
			WRAP_SELECTION_INVOKE_KIND -> {
				val r = owner
				val replacement = span

				val spanS = replacement.javaClass
				val iter =
					(k_2.p(
						if (AbstractSpanBase::class.java.isAssignableFrom(spanS)) {
							r.text.getSpanRuns(spanS as Class<CloneableSpan>)
						} else if (InlineSpan::class.java.isAssignableFrom(spanS)) {
							r.text.findSpanRuns(
								start,
								end,
								6,
								spanS as Class<CloneableSpan>
							)
						} else if (FlaggedSpan::class.java.isAssignableFrom(spanS)) {
							r.text.findSpanRuns(
								start,
								end,
								5,
								spanS as Class<CloneableSpan>
							)
						} else {
							r.text.getSpanRunsInRange(
								start,
								end,
								spanS as Class<CloneableSpan>
							)
						}
					) as List<SpanRun>).iterator()

				textSpan@ while (iter.hasNext()) {

					// Get the current span and its bounds
					val span = iter.next()
					val s = span.key as CloneableSpan
					val firstSpanStart = span.start
					val firstSpanEnd = span.end
					val flags = span.flags
					val spanType = flags and 0xf
					val spanStart = when (spanType) {
						5 -> {
							var tmp = start
							tmp = lineStartOf(tmp, r.text)
							tmp
						}

						6 -> {
							var tmp = start
							tmp = lineStartBeforeSoft(tmp, r.text)
							tmp
						}

						7 -> 0
						else -> start
					}
					val spanEnd = when (spanType) {
						5 -> {
							val max = if (end > spanStart) {
								end - 1
							} else spanStart
							nextLineEnd(max, r.text)
						}
						6 -> {
							val max = if (end > spanStart) {
								end - 1
							} else spanStart
							nextSoftBreakEnd(max, r.text)
						}
						7 -> r.text.length
						else -> end
					}

					// Mark the sides on which the widened range reaches past the requested one.
					var spanStartFlags = 0
					var spanEndFlags = 0

					if (spanStart < start) {
						spanStartFlags = spanStartFlags or 0x800
					}

					if (end < spanEnd) {
						spanEndFlags = spanEndFlags or 0x1000
					}

					// A span that doesn't touch the range is set again unchanged
					if (spanEnd < firstSpanStart || firstSpanEnd < spanStart) {
						if (firstSpanStart != -1) {
							r.text.setSpan(s, firstSpanStart, firstSpanEnd, flags)
						} else {
							r.text.removeSpan(s)
						}
						continue@textSpan
					}

					// Part of the existing span that lies before the range
					var firstSpanStartFlags: Int
					var secondSpanStart: Int
					var secondSpanEnd: Int
					if (firstSpanStart < spanStart) {
						secondSpanStart = firstSpanStart
						secondSpanEnd = spanStart

					} else if (spanStart == firstSpanStart
						&& (spanStartFlags and 0x800) != 0
						&& (flags and 0x800) == 0
					) {

						// Keep an empty piece at the start of the widened range
						secondSpanStart = spanStart
						secondSpanEnd = secondSpanStart

					} else {
						secondSpanStart = -1
						secondSpanEnd = -1
					}

					// Part of the existing span that lies after the range
					var firstSpanEndFlags: Int
					var thirdSpanStart: Int
					var thirdSpanEnd: Int
					if (spanEnd < firstSpanEnd) {
						thirdSpanStart = spanEnd
						thirdSpanEnd = firstSpanEnd

					} else if (spanEnd == firstSpanEnd
						&& (spanEndFlags and 0x1000) != 0
						&& (flags and 0x1000) == 0
					) {

						// Keep an empty piece at the end of the widened range
						thirdSpanStart = spanEnd
						thirdSpanEnd = thirdSpanStart

					} else {
						thirdSpanStart = -1
						thirdSpanEnd = -1
					}

					// Line based spans snap their remaining pieces to line bounds,
					// paragraph spans keep no pieces at all.
					when (spanType) {
						5 -> {
							if (secondSpanStart != -1) {
								secondSpanStart = lineStartOf(secondSpanStart, r.text)
								val max = if (secondSpanEnd > secondSpanStart) {
									secondSpanEnd - 1
								} else secondSpanStart
								secondSpanEnd = nextLineEnd(max, r.text)
							}
							if (thirdSpanStart != -1) {
								thirdSpanStart = lineStartOf(thirdSpanStart, r.text)
								val max = if (thirdSpanEnd > thirdSpanStart) {
									thirdSpanEnd - 1
								} else thirdSpanStart
								thirdSpanEnd = nextLineEnd(max, r.text)
							}
						}
						6 -> {
							if (secondSpanStart != -1) {
								secondSpanStart = lineStartBeforeSoft(secondSpanStart, r.text)
								val max = if (secondSpanEnd > secondSpanStart) {
									secondSpanEnd - 1
								} else secondSpanStart
								secondSpanEnd = nextSoftBreakEnd(max, r.text)
							}
							if (thirdSpanStart != -1) {
								thirdSpanStart = lineStartBeforeSoft(thirdSpanStart, r.text)
								val max = if (thirdSpanEnd > thirdSpanStart) {
									thirdSpanEnd - 1
								} else thirdSpanStart
								thirdSpanEnd = nextSoftBreakEnd(max, r.text)
							}
						}
						7 -> {
							secondSpanEnd = -1
							thirdSpanEnd = -1
							secondSpanStart = -1
							thirdSpanStart = -1
						}
					}

					// For an empty range, a piece that meets the cursor gets the opposite adjacency bit.
					if (start == end) {
						firstSpanStartFlags = if (secondSpanEnd == start) {
							flags or 0x1000
						} else flags
						firstSpanEndFlags = if (thirdSpanStart == end) {
							flags or 0x800
						} else flags
					} else {
						firstSpanStartFlags = flags
						firstSpanEndFlags = firstSpanStartFlags
					}

					// Drop a piece that has grown outside the existing span.
					if (secondSpanStart != -1) {
						if (secondSpanStart < firstSpanStart || firstSpanEnd < secondSpanEnd) {
							secondSpanStart = -1
							secondSpanEnd = secondSpanStart
							firstSpanStartFlags = 0
						}
					}

					if (thirdSpanStart != -1) {
						if (thirdSpanStart < firstSpanStart || firstSpanEnd < thirdSpanEnd) {
							thirdSpanStart = -1
							thirdSpanEnd = thirdSpanStart
							firstSpanEndFlags = 0
						}
					}

					// Drop a piece that collides with the widened range.
					if (secondSpanStart != -1
						&& rangesConflict(spanStart, spanEnd, secondSpanStart, secondSpanEnd)
					) {
						secondSpanEnd = -1
						firstSpanStartFlags = 0
						secondSpanStart = -1
					}

					if (rangesConflict(spanStart, spanEnd, thirdSpanStart, thirdSpanEnd)) {
						firstSpanEndFlags = 0
						thirdSpanEnd = -1
						thirdSpanStart = -1
					}

					// Drop a piece whose range is not valid for its flags.
					if (secondSpanStart != -1 && !isValidRange(
							secondSpanStart,
							secondSpanEnd,
							firstSpanStartFlags
						)
					) {
						secondSpanStart = -1
						secondSpanEnd = secondSpanStart
						firstSpanStartFlags = 0
					}

					if (thirdSpanStart != -1 && !isValidRange(
							thirdSpanStart,
							thirdSpanEnd,
							firstSpanEndFlags
						)
					) {
						thirdSpanEnd = -1
						thirdSpanStart = thirdSpanEnd
						firstSpanEndFlags = 0
					}

					// Reuse the span for the remaining pieces, cloning it when both are left
					if (secondSpanStart != -1 || thirdSpanStart != -1) {

						if (secondSpanStart != -1 && thirdSpanStart == -1) {
							r.text.setSpan(
								s,
								secondSpanStart,
								secondSpanEnd,
								firstSpanStartFlags
							)
							continue@textSpan
						} else if (secondSpanStart == -1) {
							r.text.setSpan(s, thirdSpanStart, thirdSpanEnd, firstSpanEndFlags)
							continue@textSpan
						}

						// Both pieces are left; which one keeps the original span depends on the boundary
						if (spanType != 0
							&& !isSticky(flags)
							&& touchesBoundary(
								firstSpanStart,
								firstSpanEnd,
								flags,
								r.text
							)
						) {
							if (thirdSpanStart != -1) {
								r.text.setSpan(s, thirdSpanStart, thirdSpanEnd, firstSpanEndFlags)
							} else {
								r.text.removeSpan(s)
							}
							val t = s.clone()
							r.text.setSpan(t, secondSpanStart, secondSpanEnd, firstSpanStartFlags)
							continue@textSpan
						}
						if (secondSpanStart != -1) {
							r.text.setSpan(s, secondSpanStart, secondSpanEnd, firstSpanStartFlags)
						} else {
							r.text.removeSpan(s)
						}
						val t = s.clone()
						r.text.setSpan(t, thirdSpanStart, thirdSpanEnd, firstSpanEndFlags)
						continue@textSpan
					}

					// Nothing of the span is left.
					r.text.removeSpan(s)
				}
			}
			else -> {
				owner.applyToRange(span, start, end)
				if ((span.spanType and 0x80) != 0
					&& start < end && end == owner.text.length) {
					owner.applyToRange(span.clone() as CloneableSpan, end, end)
				}
			}
		}
	}

	private companion object {
		private const val WRAP_SELECTION_INVOKE_KIND = 0

		/**
		 * The runs of spans of [type] over start..end widened as a span of the given type would be
		 * (5: to whole lines, 6: to whole sections).
		 */
		private fun MutableSpannedText.findSpanRuns(start: Int, end: Int, spanType: Int, type: Class<*>) =
			when (spanType) {
				5 -> getSpanRunsInRange(lineStartOf(start, this), nextLineEnd(if (end - 1 < start) start else end - 1, this), type)
				6 -> getSpanRunsInRange(lineStartBeforeSoft(start, this), nextSoftBreakEnd(if (end - 1 < start) start else end - 1, this), type)
				else -> getSpanRunsInRange(start, end, type)
			}

		/** Whether a piece start..end may stay with these flags: a non-empty one always, an empty one if its type keeps empty spans. */
		private fun isValidRange(start: Int, end: Int, flags: Int): Boolean =
			start < end || when (flags and 0xf) {
				2, 4, 5, 6, 7, 9 -> true
				else -> false
			}

		/** Whether the span type is bounded at its start (see SpanUtils.isBoundedSpanType). */
		private fun isSticky(flags: Int): Boolean = SpanUtils.isBoundedSpanType(flags)

		/** Whether a span of these flags may hold start..end of the text (see SpanUtils.isValidSpanRange). */
		private fun touchesBoundary(start: Int, end: Int, flags: Int, text: CharSequence): Boolean =
			SpanUtils.isValidSpanRange(start, end, flags, text)

		/** Whether the ranges are equal, overlap each other or one strictly contains the other. */
		private fun rangesConflict(start: Int, end: Int, start2: Int, end2: Int): Boolean {
			require(start <= end) { "the start $start is greater than the end $end" }
			require(start2 <= end2) { "The start2 $start2 is greater than the end2 $end2" }
			if (start == start2 && end == end2) {
				return true
			}
			val last = if (end - 1 < start) start else end - 1
			if (start2 <= start && start < end2 || start2 <= last && last < end2) {
				if (start <= start2 && start2 < end) {
					return true
				}
				val last2 = if (end2 - 1 < start2) start2 else end2 - 1
				if (start <= last2 && last2 < end) {
					return true
				}
			}
			return start < start2 && end2 < end || start2 < start && end < end2
		}
	}
}
