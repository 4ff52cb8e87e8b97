/*
 * Completion engine that hands the work to an ordered list of sources, each of which decides
 * whether it is triggered at a position and supplies candidates. fetchCompletions picks the first
 * triggered source whose completions survive filtering and keeps it in currentSource. filter then
 * re-checks that source before narrowing the list by the text typed between anchorPos and the
 * caret. Text edits call tryAutoCompleting, which on a background task finds a trigger at or
 * before the caret on the same line and calls autoComplete. Each new task cancels the previous one
 * and calls waitFor on it first, so requests run in order, and insertCompletion replaces the typed
 * text after the anchor with the chosen name.
 */
package com.daltalin.lang

import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import com.daltalin.editor.EditorWindow
import com.daltalin.utils.runAsync
import java.util.concurrent.Future
import unnamed.waitFor

abstract class TriggerableAutoCompletionEngine(editor: EditorWindow):
    AutoCompletionEngine(editor) {

    /**
     * Set to the source that last triggered in fetchCompletions. filter re-checks it, so
     * completions disappear once the text no longer triggers that source.
     */
    private var currentSource: CompletionSource? = null

    abstract class CompletionSource {
        /**
         * Whether this source is triggered at the given position.
         */
        abstract fun isTriggeredAt(pos: Int, text: Editable): Boolean

        /**
         * Collect completions corresponding to the given anchor.
         * @param pos collect completions for position
         */
        abstract fun collectCompletions(pos: Int, text: Editable): List<Completion>
    }

    abstract val shouldTrim: Boolean
    abstract val isCaseSensitive: Boolean
    abstract val sources: List<CompletionSource>

    /**
     * Sources are tried in list order. One that throws is skipped, and one whose list filters down
     * to empty falls through to the next, although currentSource still points to it unless a later
     * source triggers.
     */
    override fun fetchCompletions(): List<Completion> {
        for(x in sources) {
            try {
                if(x.isTriggeredAt(anchorPos, editable)) {
                    currentSource = x
                    val completions = x.collectCompletions(anchorPos, editable)
                    if (filter(completions).isNotEmpty())
                        return completions
                }
            } catch (tr: Exception){
                System.err.println("This error is probably not a bug")
                tr.printStackTrace()
            }
        }

        return listOf()
    }

//CONTEXT GOVERNMENT STARTS HERE

    fun filterCompletionsInRange(list: List<Completion>, first: Int, last: Int): List<Completion> {
        return try {
            var input = when {
                // anchorPos is the trigger index, so the typed input starts one past it. -2 marks
                // a trigger before the start of the text, and then input starts at 0. Example:
                // anchor 4 and caret 7 give the characters at 5 and 6.
                first != -2 -> editable.subSequence(first + 1, last).toString()
                else -> editable.subSequence(0, last)
            }

            when {
                // A newline in the input means the caret has left the trigger's line, so nothing
                // is offered.
                input.contains('\n') -> return listOf()
            }

            if (shouldTrim)
                input = input.trim()

            when {
                // Empty input, such as right after the trigger, keeps the whole list.
                input.isEmpty() -> list
                else -> list.filterCompletions(input, ignoreCase = !isCaseSensitive)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            listOf()
        }
    }

    override fun filter(completions: List<Completion>): List<Completion> {

        try {
            // The lambda yields true when no source is set yet. Otherwise the current source must
            // still trigger at anchorPos, or the result is empty.
            if (!true.let l@ { currentSource?.isTriggeredAt(anchorPos, editable) ?: return@l true })
                return listOf()
        } catch (e: Exception) {
            e.printStackTrace()
            return listOf()
        }

        val last = selectionStart
        // The caret end is clamped so it is never before anchorPos.
        return filterCompletionsInRange(completions, anchorPos, if (last <= anchorPos) anchorPos else last)
    }

//CONTEXT GOVERNMENT ENDS HERE

    override fun insertCompletion(completion: Completion) {
        val noob = SpannableStringBuilder(completion.name)

        noob.setSpan(spanMarker, 0, noob.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Same convention as filterCompletionsInRange: the replacement starts after the trigger
        // character, or at 0 for anchor -2.
        val first = if (anchorPos != -2) anchorPos+1 else 0
        editable.replace(first, selectionStart, noob)

    }

    //POSSIBLY O(N) perftaps
    fun matchesAt(position: Int): Boolean {
        for(x in sources) {
            try {
                if(x.isTriggeredAt(position, editable))
                    return true
            }
            catch (tr: Exception){
                System.err.println("This error is probably not a bug")
                tr.printStackTrace()
            }
        }
        return false
    }

    //looks for the backward trigger character, stopping at a newline. returns -1 if it canot reach the beginning first
    fun findTriggerBackward(position: Int): Int{
        // Walks backward one index at a time, asking every source about each position, and stops
        // with -1 at the first newline. If it passes index 0 without a match, it finally asks the
        // sources about -2.
        try {
            var x = position
            // There is no character at the length itself, so the walk starts one index earlier.
            if (x == editable.length)
                x--

            while (x >= 0) {
                if (matchesAt(x))
                    return x

                when {
                    (x == editable.length) -> {}
                    editable[x] == '\n' -> return -1
                }
                x--
            }

            if(matchesAt(-2))
                return -2

        } catch (e: Exception){
            e.printStackTrace()
        }

        return -1
    }

    private var tryAutoCompleteTask: Future<Unit>? = null
    private var autoCompleteTask: Future<Unit>? = null

    fun tryAutoCompleting(position: Int) {
        val last = tryAutoCompleteTask
        last?.cancel(true)
        // cancel(true) interrupts the earlier task, and this one waits for it to finish first.
        // Thread.interrupted is checked before each autoComplete call so that a superseded request
        // stops early. A direct trigger at position wins; while the menu is showing nothing more
        // happens; otherwise the backward search starts at position-1.
        tryAutoCompleteTask = runAsync {
            try {
                last?.waitFor()
                when {
                    matchesAt(position) -> {
                        if(Thread.interrupted())
                            return@runAsync
                        autoComplete(position)
                    }
                    Thread.interrupted() -> {
                        return@runAsync
                    }
                    isMenuShowing -> {

                    }
                    else -> findTriggerBackward(position-1).takeIf {
                        it != -1 }?.let {
                        if(Thread.interrupted())
                            return@runAsync
                        autoComplete(it)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onTextAdded(text: Editable, start: Int, addedText: Spanned) {
        // last is the index of the final added character. Completion is attempted only when the
        // caret sits right after the insertion, which is typing at the caret.
        val last = start + addedText.length - 1

        when {
            last+1 != selectionStart -> {
            }
            else -> tryAutoCompleting(last)
        }
    }

    override fun onTextRemoved(text: Editable, start: Int, removedText: Spanned) {
        val last = start + removedText.length
        // The menu is reshown when it is showing and the deleted range covered the anchor.
        val should_reshow = when {
            (menu.isShowing && start <= anchorPos && last > anchorPos) -> true
            else -> false
        }
        val should_drop = when {
            // Deleting more than one character at once triggers no new attempt.
            removedText.length > 1 -> true
            else -> false
        }
        when {
            should_reshow -> {
                autoComplete()
                // Retries from the character just before the deleted range.
                tryAutoCompleting(start-1)
            }
            should_drop -> {
            }
            else -> {
                tryAutoCompleting(start-1)
            }
        }
    }

    override fun autoComplete(position: Int) {
        val last = autoCompleteTask
        last?.cancel(true)
        autoCompleteTask = runAsync {
            when {
                matchesAt(position) -> {
                    // Waits for the previous task only if the position still matches, so
                    // super.autoComplete calls happen one after another.
                    last?.waitFor()
                    super.autoComplete(position)
                }
                else -> {}
            }
        }
    }
}
