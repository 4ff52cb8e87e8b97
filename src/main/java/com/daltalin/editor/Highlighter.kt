package com.daltalin.editor

import android.text.Editable
import android.text.SpannableString
import android.util.Log
import com.daltalin.utils.await
import com.daltalin.utils.signal
import com.daltalin.utils.sleepUninterruptibly
import com.daltalin.utils.uptimeMillis
import unnamed.Delimiter
import unnamed.HighlightKey
import unnamed.HighlightRange
import unnamed.ListUtils
import unnamed.LogTags
import unnamed.PatternSet
import unnamed.RangeUtils

/**
 * Runs the highlighting, cleaning and adjusting of the editor's highlight spans on background threads and posts the
 * resulting tasks to the main thread. This class also handles the enabling and disabling of the highlighting
 * feature of the editor.
 */
class Highlighter(private val editorView: EditorView) {
    /**
     * Set only by stop(). Each runner checks it at the top of every pass and returns, so the
     * thread ends.
     */
    private var stopped = false
    /**
     * A Thread can be started only once, so the first toggleThreads() call starts the three
     * threads and later calls only interrupt them.
     */
    private var started = false
    private var enabled = true
    /**
     * Passed to pauseFor() as a marker, not a sleep length: the caller waits via await() instead
     * of sleeping.
     */
    private val noDelay = -1L

    private val highlightTask = TaskRunner("highlightning", 0L) {
        createHighlightTasks(firstVisibleLineStart, lastVisibleLineEnd)
    }
    private val highlightThread = Thread(highlightTask)
    private val cleanTask =
        TaskRunner("cleaning", 300L) {
            createCleanTasks(Pair(firstVisibleLineStart, lastVisibleLineEnd))
        }
    private val cleanThread = Thread(cleanTask)
    private val adjustTask =
        TaskRunner("adjusting", 0L) {
            createAdjustTasks(firstVisibleLineStart, lastVisibleLineEnd)
        }

    private val adjustThread = Thread(adjustTask)
    val delimitedHighlights: Map<HighlightKey, Delimiter>
        get() = editorView.delimitedHighlights
    val highlights: Set<HighlightKey>
        get() = editorView.highlights

    /**
     * Returns the delay value for which [pauseFor] waits instead of sleeping.
     */
    fun getNoDelay(): Long {
        return this.noDelay
    }

    /**
     * Starts all of the threads assigned to the editor. If the threads were already started (or the highlighter
     * is stopped), then it interrupts all of them instead.
     */
    fun toggleThreads() {
        if (!enabled && !stopped) return

        if (!started && !stopped) {
            highlightThread.start()
            cleanThread.start()
            adjustThread.start()
            started = true
        } else {
            // An interrupt either cuts a pauseFor() sleep short or is caught by the
            // Thread.interrupted() check, so each runner makes another pass.
            highlightThread.interrupt()
            cleanThread.interrupt()
            adjustThread.interrupt()
        }
    }

    /**
     * Calls the toggleThreads() function, and starts or interrupts the threads.
     */
    fun refreshThreads() {
        toggleThreads()
    }

    inner class TaskRunner(private val taskName: String, private val delayMs: Long, private val callable: () -> List<() -> Unit>): Runnable {
        override fun run() {
            while (true) {
                sleepUninterruptibly(delayMs)
                try {
                    if (stopped) return

                    if (!enabled) {
                        signal()
                        continue
                    }

                    // Visible line offsets need a laid-out view, so until there is one the runner
                    // retries every 500 ms.
                    if (editorView.layout == null) {
                        pauseFor(500L)
                        continue
                    }

                    // Tasks are only built on this thread. The span changes they make run later on
                    // the main thread through post().
                    val h = ArrayList<() -> Unit>()
                    val d = uptimeMillis()
                    h.addAll(callable.invoke())

                    Log.i(LogTags.logger, taskName + " took " + (uptimeMillis() - d) + " ms")

                    // Disabling may happen while the callable runs. Its tasks are dropped so no
                    // spans come back after disable() removed them.
                    if (!enabled) continue

                    if (h.isNotEmpty()) {
                        editorView.post {
                            val d1 = uptimeMillis()
                            runTasks(h)

                            Log.i(
                                LogTags.logger, "Performing the " + getTaskName() + " on the main thread took " + (
                                        uptimeMillis() -
                                                d1) + " ms"
                            )
                        }
                        // After posting, the next pass starts without waiting, since applying
                        // these tasks can change what that pass finds.
                        continue
                    }

                    // Reached only when nothing was posted. An interrupt that came during the pass
                    // gives an immediate rerun, and clearing the flag keeps it from cutting the
                    // next pause short.
                    if (Thread.interrupted()) { // Clears the interrupted status
                        continue
                    }

                    pauseFor(getNoDelay())
                } catch (e: InterruptedException) {
                    pauseFor(250L)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any other failure is printed and the loop goes on after 500 ms, so one bad
                    // pass does not end the thread.
                    pauseFor(500L)
                }
            }
        }

        fun getTaskName(): String {
            return this.taskName
        }
    }

    val firstVisibleLineStart: Int
        /**
         * Gets the start of the first visible line in the editor.
         */
        get() {
            return editorView.firstVisibleLineStart
        }

    /**
     * Sets the Highlighter to its "stopped" condition, making all of the threads within it exit.
     */
    fun stop() {
        stopped = true
        toggleThreads()
    }

    val lastVisibleLineEnd: Int
        /**
         * Gets the end of the last visible line
         */
        get() {
            return editorView.lastVisibleLineEnd
        }

    /**
     * Enables the highlighting feature for the editor.
     */
    fun enable() {
        if (enabled) return

        enabled = true
        toggleThreads()
    }

    /**
     * Disables the highlighting feature for the editor.
     */
    fun disable() {
        if (!enabled) return

        val text = editorView.text
        val spans = text.getSpans(0, text.length, HighlightKey::class.java)
        for (highlight in spans) {
            highlight.remove(text)
        }

        enabled = false
    }

    /**
     * Creates the tasks necessary for highlighting between the passed start and end indices.
     * @param start - the beginning of the range (inclusive)
     * @param end - the end of the range (non-inclusive)
     */
    fun createHighlightTasks(start: Int, end: Int): List<() -> Unit> {
        val h = ArrayList<() -> Unit>()
        val text = editorView.text
        // Ranges are matched on a copy of the text without spans, so the live Editable's spans are
        // neither read nor changed here.
        val tempText = SpannableString(text.toString())
        val tempHighlights = ListUtils.concat(
            RangeUtils.createRanges(highlights, tempText),
            RangeUtils.createDelimitedRanges(delimitedHighlights, tempText)
        )
        shiftRanges(tempHighlights, start, end)
        val spans = tempText.getSpans(start, end, HighlightKey::class.java)
        for (highlight in spans) {
            val start = tempText.getSpanStart(highlight)
            val end = tempText.getSpanEnd(highlight)
            val spans = text.getSpans(start, end, HighlightKey::class.java)
            var contains = false
            for (existing in spans) {
                // Only live spans at the same start offset count. A same-key span with a different
                // style is removed and the new one applied in its place. Any other span there
                // means the highlight is already present.
                if (start == text.getSpanStart(existing)) {
                    if (highlight == existing && highlight.style() != existing.style()) {
                        h.add { existing.remove(text) }
                    } else {
                        contains = true
                    }
                }
            }
            // start and end are captured now, but the task runs later on the main thread.
            if (!contains) h.add { highlight.apply(text, start, end) }
        }
        return h
    }

    /**
     * Creates the tasks necessary for adjusting the highlights between the passed start and end indices.
     * @param start - the beginning of the range (inclusive)
     * @param end - the end of the range (non-inclusive)
     */
    fun createAdjustTasks(start: Int, end: Int): List<() -> Unit> {
        val text = editorView.text
        val h = ArrayList<() -> Unit>()
        val spans = text.getSpans(start, end, HighlightKey::class.java)
        for (highlight in spans) {
            if (highlight.needsAdjusting(text)) h.add { highlight.adjust(text) }
        }
        return h
    }

    /**
     * Creates the tasks necessary for cleaning highlights in the passed range.
     * @param rangePair - a [Pair] containing the start and end index for cleaning. The first Int represents the beginning
     * index of the range, and the second Int represents the last index of the range.
     * (first -> start; second -> end)
     */
    fun createCleanTasks(rangePair: Pair<Int, Int>): List<() -> Unit> {
        val start = rangePair.first
        val end = rangePair.second
        val text = editorView.text
        val map = mapHighlightsByRange(text)
        val h = ArrayList<() -> Unit>()
        val spans = text.getSpans(0, text.length, HighlightKey::class.java)
        for (highlight in spans) {
            val hlStart = text.getSpanStart(highlight)
            val hlEnd = text.getSpanEnd(highlight)
            // A span counts as visible if it starts inside [start, end), covers start, or shares a
            // boundary with the range. Invalid spans are never kept.
            val inVisibleRange = ((start <= hlStart && end > hlStart) || (hlStart <= start && hlEnd > start)
                    || hlStart == start || hlEnd == end) && highlight.isValid(text)
            val keep: Boolean
            if (inVisibleRange) {
                keep = if (isDelimitedHighlight(highlight)) {
                    var in_range = false
                    // Non-null because isDelimitedHighlight() confirmed the key is present.
                    val d = delimitedHighlights[highlight]!!
                    var from = d.startMatcher(text)
                    var to = d.endMatcher(text)
                    var i = 0
                    while (i < text.length && from.find(i)) {
                        val rStart = from.start()
                        val rEnd: Int
                        if (to.find(from.end())) {
                            i = to.start()
                            rEnd = to.end()
                        } else {
                            // With no end match, the region runs to the end of the text and the
                            // scan stops.
                            i = text.length
                            rEnd = text.length
                        }
                        if ((rStart <= hlStart && rEnd > hlStart) || hlStart <= rStart && hlEnd > rStart || hlStart == rStart || hlEnd == rEnd) {
                            in_range = true
                            break
                        }
                    }
                    in_range
                } else !isCoveredByRange(hlStart, hlEnd, map)
            } else {
                // Spans outside the visible range are always removed. Highlighting recreates them
                // once they are in the visible range again.
                keep = false
            }
            if (!keep) h.add { highlight.remove(text) }
        }
        return h
    }

    /**
     * Provides a map in order to associate a Start -> End range with the delimiter that it satisfies.
     */
    fun mapHighlightsByRange(sequence: CharSequence): Map<Pair<Int, Int>, Delimiter> {
        val map = HashMap<Pair<Int, Int>, Delimiter>()
        val delimiters = RangeUtils.delimiters(delimitedHighlights)
        // One combined pattern finds the nearest start of any delimiter. The delimiter is then
        // identified by pattern identity (===), not equality.
        val matcher = PatternSet(delimiters.map { it.startPattern() }).matcher(sequence)
        var i = 0
        while (matcher.find(i)) {
            val d = delimiters.firstOrNull { it.startPattern() === matcher.matchedPattern() }
            val to = d!!.endMatcher(sequence)
            val rStart = matcher.start()
            val rEnd: Int
            // For example, a start match at 10 and an end match at 30..32 store (10, 32), and the
            // next search begins at 30. With no end match, the range runs to the sequence end.
            if (to.find(matcher.end())) {
                i = to.start()
                rEnd = to.end()
            } else {
                i = sequence.length
                rEnd = sequence.length
            }
            map[Pair(rStart, rEnd)] = d
        }
        return map
    }

    /**
     * Checks if [start] lies inside any of the ranges in the passed map.
     */
    fun isCoveredByRange(start: Int, end: Int, map: Map<Pair<Int, Int>, Delimiter>): Boolean {
        // Ranges are half-open: (10, 32) covers starts 10 through 31. Only start is tested.
        return map.keys.any { it.first <= start && it.second > start }
    }

    /**
     * Checks if the passed highlight is a delimited highlight.
     */
    fun isDelimitedHighlight(highlight: HighlightKey): Boolean {
        return delimitedHighlights.keys.contains(highlight)
    }

    /**
     * Pauses the thread that called this function for the passed number of milliseconds, or waits via [await]
     * when passed [getNoDelay].
     */
    fun pauseFor(ms: Long) {
        // Interrupts are swallowed. They end the pause early, and the caller's loop then makes its
        // next pass.
        try {
            if (ms != getNoDelay()) {
                Thread.sleep(ms)
            } else {
                await(Any())
            }
        } catch (ignored: InterruptedException) {
        }
    }

    /**
     * Shifts the passed ranges' bounds to match the passed boundaries.
     * @param ranges - the list of HighlightRanges to shift
     * @param start - the boundary to represent the new start of the ranges
     * @param end - the boundary to represent the new end of the ranges
     */
    fun shiftRanges(ranges: Collection<HighlightRange>, start: Int, end: Int) {
        val multiLine = ArrayList<HighlightRange>()
        for (hR in ranges) {
            // Multi-line ranges can begin before the visible window yet reach into it, so a first
            // pass walks them from offset 0.
            if (hR.isMultiLine()) {
                multiLine.add(hR)
            }
        }

        // The to-be value of "i"
        var few: Int? = null
        var i = 0
        // Shifting the multi-line ranges
        while (i < start) {
            val nearStart = RangeUtils.nearestRange(multiLine, i)
            if (nearStart == null || nearStart.start() >= start) {
                break
            }
            // Records where a range reaching past start ends, so the second pass resumes after it.
            if (nearStart.end() > start) {
                few = nearStart.end()
            }
            nearStart.shift(start, end)
            var next = nearStart.end()
            // Ensures progress when a range ends where the search started.
            if (i == next) next++
            i = next
        }

        // The to-be value of "i"
        if (few == null) {
            few = start
        }

        // Continue after the last multi-line range that reached past the start, or from the start
        i = few
        // Shifting the normal ranges
        while (i < end) {
            val nearStart = RangeUtils.nearestRange(ranges, i)
            if (nearStart == null || nearStart.start() >= end) {
                break
            }
            nearStart.shift(start, end)
            var next = nearStart.end()
            // Same progress guard as in the first pass.
            if (i == next) next++
            i = next
        }
    }

    /**
     * Runs all of the tasks in the passed list.
     */
    fun runTasks(list: List<() -> Unit>) {
        try {
            // One failing task stops the rest of the batch. The exception is printed, not
            // rethrown, so it does not escape the posted runnable.
            for (task in list) {
                task()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
