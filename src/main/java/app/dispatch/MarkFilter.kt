/*
 * Performs the two per-mark steps used when dirty marks are gathered: kind 0 is a Boolean test
 * that the mark belongs to the state's owner, and any other kind turns the mark's run into
 * DirtyMarkData. For a HighPriorityDirtyMark, that range is first widened to cover every
 * high-priority region span it overlaps or touches, repeating passes over state.regions until one
 * pass changes nothing.
 */
package app.dispatch

import app.text.InputEvent2
import kotlin.math.max
import kotlin.math.min

internal class MarkFilter(private val state: TextMode,val kind: Int) {
    /**
     * The return type is Any, so callers cast the result to Boolean for kind 0 and to
     * DirtyMarkData otherwise.
     */
    operator fun invoke(m: InputEvent2<Any>): Any {
        return when (kind) {
            0 -> {
                val mark = m.key as DirtyMark

                mark.owner == this.state.owner
            }
            else -> {
                val mark = m.key as DirtyMark

                var startp = m.start
                var endp = m.end

                if (mark is HighPriorityDirtyMark) {
                    var modified: Boolean
                    // Widening can make the range reach regions already passed in the same pass,
                    // so passes repeat until a fixed point; the loop ends because the bounds only
                    // grow and only ever take values from the finite set of region bounds.
                    do {
                        // Keep track if we found any new expansions in this pass
                        modified = false
                        for (regionEvent in state.regions) {
                            if (regionEvent.priority == Priority.HIGH) {
                                run {
                                    val q = regionEvent.span
                                    val startq = q.start
                                    val endq = q.end

                                    require(startq <= endq) { "the start $startq is greater than the end $endq" }
                                    require(startp <= endp) { "The start2 $startp is greater than the end2 $endp" }

                                    // Example: the mark [5,10) touches a high region [10,14)
                                    // because endp equals startq, giving [5,14); a region [2,6)
                                    // now overlaps, giving [2,14), and another pass runs.
                                    if ((startq == startp && endq == endp) || ((startq in startp..<endp || (endq - 1).coerceAtLeast(
                                            startq
                                        ) in startp..<endp) &&
                                        (startp in startq..<endq || (endp - 1).coerceAtLeast(
                                            startp
                                        ) in startq..<endq)) ||
                                        ((startq < startp && endp < endq) || (startp < startq && endq < endp)) || endq == startp || endp == startq
                                    ) {
                                        // We have an overlap or the ranges touch
                                        // Expand [startp, endp) to accommodate the region
                                        val newStart = min(startp, startq)
                                        val newEnd = max(endp, endq)
                                        if (newStart != startp || newEnd != endp) {
                                            modified = true
                                            startp = newStart
                                            endp = newEnd
                                        }
                                    }
                                }
                            }
                        }
                        // If we found new expansions, check again for additional overlaps
                        // If no expansions, we are done.
                    } while (modified)
                }
                return DirtyMarkData(mark, startp, endp)
            }
        }
    }
}
