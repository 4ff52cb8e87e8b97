/*
 * Turns the owner's dirty marks into marked ranges and describes where each sits in the region
 * nesting. Marks are gathered and widened through MarkFilter, merged pairwise where they overlap
 * or touch, rewritten in the text as ContinuationMark spans over their final ranges, and then
 * given a parent and level by replaying the region spans that start before them. The result is a
 * Span with the text, the document version and one MarkingRegion per mark. Both state.regions and
 * the text's spans are changed along the way.
 */
package app.dispatch

import kotlin.math.max
import kotlin.math.min

internal class MarkMerger(private val state: TextMode) {
    fun merge(): Span? {
        val text = state.text

        // Regions with a negative start are removed from the state itself, not just skipped here.
        state.regions.removeAll { it.span.start < 0 }

        val marks = text.getSpanRuns(DirtyMark::class.java)

        val dirtyMarks = marks.filter {
            MarkFilter(state, 0).invoke(it) as Boolean
        }.map { MarkFilter(state, 1).invoke(it) as DirtyMarkData }.toCollection(ArrayList())

        var i = 0
        // i only advances when a pass over later marks merges nothing; after a merge, the widened
        // mark at i is compared again from i + 1, since its new range may now reach marks it
        // missed.
        while (i < dirtyMarks.size) {
            val p = dirtyMarks[i]
            val startp = p.start
            val endp = p.end

            var j = i + 1
            var mergedIter = false

            while (j < dirtyMarks.size) {
                val q = dirtyMarks[j]

                // 1) Overlapping or touching check
                val startq = q.start
                val endq = q.end

                require(startp <= endp) { "the start $startp is greater than the end $endp" }
                require(startq <= endq) { "The start2 $startq is greater than the end2 $endq" }

                if ((startp == startq && endp == endq) ||
                    ((startp in startq..<endq || (endp - 1).coerceAtLeast(startp) in startq..<endq) &&
                        (startq in startp..<endp || (endq - 1).coerceAtLeast(startq) in startp..<endp)) ||
                    ((startp < startq && endq < endp) || (startq < startp && endp < endq)) || endp == startq || endq == startp
                ) {
                    // 2) Marks are left apart when the one starting earlier has the lower priority.
                    //    Otherwise the mark with the higher priority (the first one on a tie) is kept
                    //    and the other one is removed from the text.

                    val mp = p.mark
                    val mq = q.mark

                    // Example: p [0,5) at priority 1 and q [3,8) at priority 2 stay apart, because
                    // the earlier one is weaker; with p at priority 2 and q at 1, q's span is
                    // removed and p becomes [0,8). Marks with equal starts always merge.
                    val notmerge = if (startp != startq) {
                        if (startp < startq) {
                            mp.priority < mq.priority
                        } else {
                            mq.priority < mp.priority
                        }
                    } else {
                        false
                    }
                    // The loser's span is removed from the text at once; the winner's span is only
                    // set to the union range in the loop below.
                    val winner: DirtyMark = if (notmerge) {
                        j++
                        continue
                    } else if (mp.priority >= mq.priority) {
                        text.removeSpan(mq)
                        mp
                    } else {
                        text.removeSpan(mp)
                        mq
                    }

                    // 3) Merge them into a union region owned by `winner`
                    val newStart = min(startp, startq)
                    val newEnd = max(endp, endq)

                    val merged = DirtyMarkData(winner, newStart, newEnd)

                    // Remove j from list (the partner we merged).
                    // We'll keep our "p" in the same slot at i, updating it to 'merged'.
                    dirtyMarks.removeAt(j)
                    dirtyMarks[i] = merged
                    mergedIter = true
                    break

                } else {
                    // no overlap
                    j++
                }
            }

            if (!mergedIter) {
                i++
            }
        }

        // Each winner that is not yet a continuation is swapped for a ContinuationMark with the
        // same owner, id and priority over the final range; existing ContinuationMarks are set
        // again over their possibly widened range.
        for (i in 0..<dirtyMarks.size) {
            val dirtyMark = dirtyMarks[i]
            if (dirtyMark.mark !is ContinuationMark) {
                text.removeSpan(dirtyMark.mark)
                val d = ContinuationMark(
                    dirtyMark.mark.owner,
                    dirtyMark.mark.id,
                    dirtyMark.mark.priority
                )
                text.setSpan(d, dirtyMark.start, dirtyMark.end,0)
                dirtyMarks[i] = DirtyMarkData(d, dirtyMark.start, dirtyMark.end)
            } else {
                text.setSpan(dirtyMark.mark, dirtyMark.start, dirtyMark.end,0)
            }
        }

        val regions = ArrayList<MarkingRegion>(dirtyMarks.size)
        for (dirtyMark in dirtyMarks) {
            // Every mark has been replaced by a ContinuationMark in the loop above.
            val cMark = dirtyMark.mark as ContinuationMark

            // 1) Look up the region stack from state.regions at `dirtyMark.start`
            val mlevel: Int
            val parent: MarkingParent?
            if (dirtyMark.start != 0) {
                // Only region spans with a non-negative start strictly before the mark are
                // replayed, in RegionSpanComparator order.
                val regionEvents = state.regions.asSequence()
                    .map { it.span }
                    .filter { it.start >= 0 }
                    .filter { it.start < dirtyMark.start }
                    .toList()
                    .toTypedArray()
                regionEvents.sortWith(RegionSpanComparator)

                // The stack holds open region starts: a start is pushed, and an end pops starts of
                // deeper level until it meets its own region and level, stopping without a pop at
                // a shallower unmatched start.
                val stack = buildList {
                    regionEvents.forEach { event ->
                        when (event.key) {
                            is RegionStartSpan -> {
                                add(event)
                            }

                            is RegionEndSpan -> {
                                // pop if matches
                                while (true) {
                                    // Stack entries are always start spans, so an empty stack ends
                                    // the popping.
                                    val lastElement = lastOrNull()?.key as RegionStartSpan? ?: break
                                    val shouldContinue =
                                        lastElement.region != event.key.region || lastElement.level != event.key.level

                                    if (shouldContinue) {
                                        if (lastElement.level > event.key.level) {
                                            // Remove the top level and continue
                                            removeAt(lastIndex)
                                            continue
                                        } else {
                                            break
                                        }
                                    } else {
                                        // Remove the top level that matches
                                        removeAt(lastIndex)
                                        break
                                    }

                                }
                            }
                        }
                    }
                }

                val localStack = stack
                // The top of the stack is the innermost region still open at the mark's start; the
                // mark nests one level below it and takes that region's parent and rule. Example:
                // an open start at level 2 gives mlevel 3.
                val lastOne = localStack.lastOrNull()?.key
                val regionAtStart = (lastOne as RegionStartSpan?)
                parent = if (regionAtStart != null) {
                    MarkingParent(regionAtStart.parent,regionAtStart.region.rule, 0)
                } else  {
                    null
                }
                mlevel = if (regionAtStart != null) {
                    regionAtStart.level + 1
                } else {
                    0
                }
            } else {
                // At offset 0 no region can start earlier, so the mark is top level with no
                // parent.
                mlevel = 0
                parent = null
            }

            // 2) Build MarkingRegion
            regions.add(
                MarkingRegion(
                    cMark,
                    parent,
                    mlevel,
                    dirtyMark.start,
                    dirtyMark.end
                )
            )
        }

        val toList = regions.toList()
        // Returns null when no dirty marks belong to the owner.
        return if (toList.isNotEmpty()) return Span(text.toString(), this.state.document.version, toList) else null
    }
}
