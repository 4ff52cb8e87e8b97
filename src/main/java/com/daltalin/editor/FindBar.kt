/*
 * Find-only strip for an editor: it searches the EditorView's text for the pattern field's
 * contents and selects the next or previous match, wrapping at either end. matchStart and matchEnd
 * keep the current match between calls, with -1 meaning none. Each search builds a fresh Matcher
 * over the current text. Plain text is matched literally and ignores case, while a checked regex
 * option uses the pattern as given.
 */
package com.daltalin.editor

import android.content.Context
import android.text.Selection
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.Toast
import com.evretor.ide.java.R
import unnamed.MatcherUtils
import java.util.regex.Matcher
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

class FindBar(
    context: Context,
    window: EditorWindow
) :
    FrameLayout(context) {
    private val editorView: EditorView = window.editorView
    private val patternField: EditText
    private val regexOption: CheckBox
    /**
     * Offsets of the selected match; a matchStart of -1 restarts the search from the top or
     * bottom.
     */
    private var matchStart = -1
    private var matchEnd = -1

    init {
        layoutParams = FrameLayout.LayoutParams(-1, -1, Gravity.CENTER_HORIZONTAL)
        (context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater).inflate(R.layout.findbar, this)
        patternField = findViewById<View>(R.id.pattern) as EditText
        regexOption = findViewById<View>(R.id.regex_option) as CheckBox
        (findViewById<View>(R.id.previous_button) as ImageButton).setOnClickListener {
            onPreviousClick(this)
        }
        (findViewById<View>(R.id.next_button) as ImageButton).setOnClickListener {
            onNextClick(this)
        }
        (findViewById<View>(R.id.close_button) as ImageButton).setOnClickListener {
            window.hideBottom()
        }
    }

    private fun getMatcher(): Matcher? {
        var pattern = patternField.text.toString()
        // An empty pattern would match everywhere, so it is refused with a message.
        if (pattern.isEmpty()) {
            Toast.makeText(context, "Enter a pattern first", Toast.LENGTH_LONG).show()
            return null
        }
        if (!regexOption.isChecked) {
            // Quoted so that a pattern such as "a.b" matches only a literal dot, in any case.
            pattern = "(?i)${Pattern.quote(pattern)}"
        }
        val p: Pattern
        try {
            p = Pattern.compile(pattern)
        } catch (e: PatternSyntaxException) {
            // A bad regex shows the parser's message and ends the search.
            Toast.makeText(context, e.message, Toast.LENGTH_LONG).show()
            return null
        }
        // Built per call, so edits made since the last search are seen.
        return p.matcher(editorView.text)
    }

    fun findNext() {
        editorView.requestFocus()
        val text = editorView.text
        val matcher = getMatcher() ?: return
        // No current match: search from the start, and report when nothing matches.
        if (matchStart == -1) {
            if (matcher.find(0)) {
                matchStart = matcher.start()
            } else {
                Toast.makeText(context, "No match found.", Toast.LENGTH_LONG).show()
                return
            }
        } else {
            // Resume after the current match; the length check covers text that shrank.
            if (matchEnd <= text.length && matcher.find(matchEnd)) {
                matchStart = matcher.start()
            } else {
                matchStart = -1
            }
            // Past the last match: start again from the top
            if (matchStart == -1) {
                // This call searches from 0, so the recursion goes at most one level deep.
                findNext()
                return
            }
        }
        matchEnd = matcher.end()
        Selection.setSelection(text, matchStart, matchEnd)
    }

    fun findPrevious() {
        editorView.requestFocus()
        val text = editorView.text
        val matcher =
            getMatcher() ?: return
        // A match at 0 has nothing before it, so this case also wraps to the end.
        if (matchStart == -1 || matchStart == 0) {
            MatcherUtils.findLastMatchBefore(text.length - 1, matcher)
            // Matcher.start throws IllegalStateException when no match is held, which is read as
            // no match.
            try {
                matchStart = matcher.start()
            } catch (e: IllegalStateException) {
                Toast.makeText(context, "No match found.", Toast.LENGTH_LONG).show()
                return
            }
        } else {
            MatcherUtils.findLastMatchBefore(matchStart, matcher)
            try {
                matchStart = matcher.start()
            } catch (e: IllegalStateException) {
                // Nothing before the current match: wrap to the end
                matchStart = -1
                // Restarts from the end; with matchStart -1 it recurses at most once.
                findPrevious()
                return
            }
        }
        matchEnd = matcher.end()
        // Selecting the match also places the cursor at matchEnd, where findNext resumes.
        Selection.setSelection(text, matchStart, matchEnd)
    }

    companion object {
        private fun onNextClick(bar: FindBar) {
            bar.findNext()
        }

        private fun onPreviousClick(bar: FindBar) {
            bar.findPrevious()
        }
    }
}
