package com.evretor.editor

import android.text.SpannableString
import com.evretor.app.util.sleep
import java.util.regex.Matcher

class Highlighter(private val editorView: EditorView) : Runnable {

    private var thread = Thread(this)

    private var paused = true
    private var stopped = false

    init {
        thread.start()
    }

    /**
     * The highlighter will never leap to life while stopped, and after being stopped it is pretty
     * much dead
     */
    fun stop() {
        stopped = true
        thread.interrupt()
    }

    /**
     * Pause the highlighter
     */
    fun pause() {
        // You can't pause a paused highlighter
        if (paused) {
            return
        }

        // Pause the highlighter and wake it up so it realizes it is paused
        paused = true
        wake()
    }

    /**
     * Resume the highlighter
     */
    fun resume() {
        // You can't resume a resumed highlighter
        if (!paused) {
            return
        }

        // Clear all the spans
        val text = editorView.text
        // Every Highlight span is dropped on resume; none of them are kept across a pause.
        for (span in text.getSpans(0, text.length, Highlight::class.java)) {
            span.removeSpan(text)
        }

        paused = false
    }

    /**
     * Start the thread if not running and interrupt it, unless the highlighter is not paused or
     * is stopped
     */
    fun wake() {
        // Only wake a highlighter that is paused and not stopped
        if (!paused || stopped) {
            return
        }

        // If the thread is dead, respawn new thread
        if (!thread.isAlive) {
            thread = Thread(this)
            thread.start()
        }

        // Wake up the highlighter thread
        thread.interrupt()
    }

    override fun run() {
        // Wait until the highlighter is woken before the first pass
        sleepOrWait(INDEFINITE_DELAY)

        while (true) {
            // Do the entire loop again shortly
            sleep(100)
            try {
                // Don't do anything if the highlighter is stopped forever
                if (stopped) {
                    return
                }

                // Wait while the highlighter is not paused
                if (!paused) {
                    // The background loop only works while paused is true; with paused false it
                    // blocks until a wake interrupts the wait.
                    synchronized(this) {
                        (this as java.lang.Object).wait()
                    }
                    continue
                }

                // Don't run any highlight tasks if the editor isn't ready for them
                if (editorView.layout == null) {
                    sleepOrWait(500)
                    continue
                }

                // Collect the region that is visible
                val startPos = editorView.firstVisibleLineStart
                val endPos = editorView.lastVisibleLineEnd

                // Collect the unhighlight tasks
                val tasks = ArrayList<Runnable>()
                tasks.addAll(collectCleanTasks())

                // Collect the highlight tasks for the visible region
                tasks.addAll(collectHighlightTasks(editorView.highlights, startPos, endPos))

                // If we have tasks, post them to the ui thread through it's queue
                if (tasks.size > 0) {
                    // Tasks touch the editor text, so they run on the UI thread; the lists were
                    // built here off that thread.
                    editorView.post { runTasks(tasks) }

                    // No tasks, go to sleep until we are needed
                } else {
                    // If interrupted, we have new tasks to collect straight away
                    if (Thread.interrupted()) {
                        continue
                    }

                    // Sleep until we are needed altogether
                    sleepOrWait(INDEFINITE_DELAY)
                }
            } catch (e: InterruptedException) {
                // Back off briefly before the next pass
                sleepOrWait(250)
            } catch (e: Exception) {
                // Let's not crash on exceptions
                e.printStackTrace()
                sleepOrWait(500)
            }
        }
    }

    /**
     * INDEFINITE_DELAY blocks on this object's monitor until interrupted; any other value sleeps
     * that many milliseconds. An interrupt ends either early and is swallowed, so the caller
     * simply carries on with its next pass.
     */
    private fun sleepOrWait(millis: Long) {
        try {
            if (millis != INDEFINITE_DELAY) {
                Thread.sleep(millis)
            } else {
                synchronized(this) {
                    (this as java.lang.Object).wait()
                }
            }
        } catch (e: InterruptedException) {
        }

    }

    /**
     * Remove any highlights that can no longer be matched against the editor's
     * document.
     *
     * Highlights outside the current visible document range are scheduled
     * for cleaning as well, so that only visible parts of the document stay
     * highlighted.
     *
     * @return Returns list of tasks needed for cleaning non-viable highlights
     * from the document
     */
    fun collectCleanTasks(): List<Runnable> {
        if (editorView.layout != null) {
            // Collect the region that is visible
            val startPos = editorView.firstVisibleLineStart
            val endPos = editorView.lastVisibleLineEnd
            val text = editorView.text

            // Collect invalid highlights
            val list = ArrayList<Runnable>()

            for (span in text.getSpans(0, text.length, Highlight::class.java)) {

                // Collect the highlights position in the text
                val start = text.getSpanStart(span)
                val end = text.getSpanEnd(span)

                // If the highlight is out of the viewing range or no longer valid, remove it
                if (!overlapsRange(start, end, startPos, endPos) || !span.startsAtMatch(text)) {
                    list.add(Runnable { span.removeSpan(text) })
                }
            }

            // Return collected cleanup tasks
            return list

        } else {
            return ArrayList(0)
        }
    }

    /**
     * Highlight the editor document within specified range using given array of
     * highlighters
     *
     * @param highlights    The array of highlighters to parse document with
     * @param startPos      Starting position of parsing range
     * @param entltPos      Ending position of parsing range
     * @return              a list of tasks to perform
     */
    private fun collectHighlightTasks(
        highlights : Collection<Highlight>,
        startPos   : Int,
        entltPos   : Int,
    ) : List<Runnable> {
        val list = ArrayList<Runnable>()

        val text = editorView.text

        // Try to extend old highlighting spans to the documents new highlights
        for (span in text.getSpans(startPos, entltPos, Highlight::class.java)) {
            // In the editor span that needs to check that it can handle extra text
            if (span.isOutdated(text)) {
                // Schedule the highlight task
                list.add(Runnable { span.refreshSpan(text) })
            }
        }

        // The document sequence to be searched
        val documentSequence = editorView.text.toString()
        // Matches and trial spans go on a copy, so the editor's text is only changed by tasks run
        // later on the UI thread.
        val sequence = SpannableString(documentSequence)

        // Create a matcher on the document copy for each highlight
        val matchers = ArrayList<Matcher>()
        val highlightMap = HashMap<Matcher, Highlight>()

        // Collect all of the given highlights into a collection of matchers
        for (highlight in highlights) {
            val matcher = highlight.pattern!!.matcher(sequence)
            matchers.add(matcher)
            highlightMap[matcher] = highlight
        }

        // Highlight the spans
        run {
            var searchOffset = 0
            while (true) {
                // Find next earliest match
                val earliestMatch = findEarliestMatch(matchers, sequence, searchOffset) ?: break

                // Fetch the highlighter dedicated for this highlight
                val highlight = highlightMap[earliestMatch]

                // Move the search offset to the end of current match
                searchOffset = earliestMatch.end()

                // Apply a copy of the highlight to the searched sequence
                Highlight(highlight!!).applySpan(sequence, earliestMatch.start(), searchOffset)

                // Matching starts at 0 so that constructs opening before the visible range are
                // tracked, and stops once a match reaches past the visible end.
                if (searchOffset >= entltPos) {
                    break
                }
            }
        }

        // Apply the spans to the sequence

        // Let's check each spans that already has been attached to other sequence already or has
        // been changed (and thus can be extended)
        for (span in sequence.getSpans(startPos, entltPos, Highlight::class.java)) {
            // The span region
            val start = sequence.getSpanStart(span)
            val end = sequence.getSpanEnd(span)

            // Whether a span already in the editor can stay
            var atLeastOneSpanIsAlreadyGood = false

            // Let's check only neighbor spans
            for (oldSpan in text.getSpans(start, end, Highlight::class.java)) {
                // Is the checked span the same one at that location
                if (start != text.getSpanStart(oldSpan)) {
                    continue
                }

                // If the spans are identical just with different color, remove the old one
                if (span == oldSpan && span.color != oldSpan.color) {
                    // Remove the already existing span
                    val task = Runnable {
                        oldSpan.removeSpan(text)
                    }
                    // Register the change
                    list.add(task)

                    // Move on to the next existing span
                    continue
                }

                // At least it exists
                atLeastOneSpanIsAlreadyGood = true
            }

            // Is it a good span?
            if (atLeastOneSpanIsAlreadyGood) {
                // Then ignore this span
                continue
            }

            // Apply the span
            val applyTask = Runnable { span.applySpan(text, start, end) }
            list.add(applyTask)
        }

        // Return the task list
        return list
    }

    companion object {
        private const val TAG = "Highlighter"

        /**
         * Delay time long to indicate that the highlighter thread should block until it is resumed
         * again
         */
        private const val INDEFINITE_DELAY = -1L

        /**
         * Find the earliest match from a collection of matchers.
         *
         * If overlaps happen first first matcher is accepted.
         *
         * @param matchers The collection of matchers to be searched through
         * @param sequence The sequence of text to search through
         * @param startPos The character offset to start the matcher searching
         * @return Returns the matcher with earliest match or else null
         */
        private fun findEarliestMatch(
            matchers   : Collection<Matcher>,
            sequence   : CharSequence,
            startPos   : Int
        ) : Matcher? {
            var lowest: Matcher? = null
            // Starting at the sequence length means a match only wins if it starts strictly before
            // the end, and ties keep the earlier matcher in iteration order.
            var lowestStart = sequence.length

            for (matcher in matchers) {
                // Try to find the next match
                if (!matcher.find(startPos)) {
                    continue
                }

                // Grab the matched position
                val matchStart = matcher.start()

                // If invalid or lower than lowest, ignore
                if (matchStart != -1 && matchStart < lowestStart) {
                    lowest = matcher
                    lowestStart = matchStart
                }
            }

            return lowest
        }

        /**
         * Run the given list of tasks (runnables) in order
         * @param tasks The tasks to execute
         */
        private fun runTasks(tasks: List<Runnable>) {
            // One failing task aborts the rest of this batch; the next pass collects them again.
            try {
                for (task in tasks) {
                    task.run()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        /**
         * Checks if region denoted with start and end location overlaps with the given
         * target range.
         * @param rangeStart Start of the region to examine
         * @param rangeEnd End of the region to examine
         * @param targetStart Start of the range to examine the region against
         * @param targetEnd End of the range to examine the region against
         * @return true if region overlaps with the range, false if not
         */
        private fun overlapsRange(
            rangeStart: Int, rangeEnd: Int, targetStart: Int, targetEnd: Int
        ) : Boolean {
            // Half-open target: a region starting at targetEnd does not overlap, but one starting
            // before targetStart overlaps if it ends at or after it. Example: target 10..20,
            // region 5..10 overlaps, region 20..25 does not.
            return rangeStart in targetStart..(targetEnd - 1)
                    || rangeStart < targetStart && rangeEnd >= targetStart
        }
    }
}
