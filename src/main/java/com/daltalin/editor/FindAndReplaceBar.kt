/*
 * Find-and-replace strip for an editor: it searches the EditorView's text for the pattern field's
 * contents, selects each match, and can replace the selected match or undo that replacement.
 * matchStart and matchEnd hold the current match and are shared by findNext, findPrevious and
 * replace; -1 means no current match. Each search builds a fresh Matcher over the current text.
 * The replaced flag and replacedText make the replace button toggle between the replacement and
 * the original text until the next search.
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

class FindAndReplaceBar(
    context: Context,
    window: EditorWindow
) :
    FrameLayout(context) {
    private val editorView: EditorView = window.editorView
    private val patternField: EditText
    private val replacementField: EditText
    private val regexOption: CheckBox
    /**
     * True while the current match holds the replacement; replacedText then keeps the text it
     * replaced.
     */
    private var replaced = false
    private var replacedText: String? = null
    /**
     * Current match as offsets into the editor text; a start of -1 makes searches begin at the top
     * or bottom.
     */
    private var matchStart = -1
    private var matchEnd = -1

    init {
        layoutParams = FrameLayout.LayoutParams(-1, -1, Gravity.CENTER_HORIZONTAL)
        (context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater).inflate(R.layout.findandreplacebar, this)
        patternField = findViewById<View>(R.id.pattern) as EditText
        replacementField = findViewById<View>(R.id.replacement) as EditText
        regexOption = findViewById<View>(R.id.regex_option) as CheckBox
        (findViewById<View>(R.id.previous_button) as ImageButton).setOnClickListener { onPreviousClick() }
        (findViewById<View>(R.id.next_button) as ImageButton).setOnClickListener { onNextClick() }
        (findViewById<View>(R.id.close_button) as ImageButton).setOnClickListener {
            window.hideBottom()
        }
        (findViewById<View>(R.id.replace_button) as ImageButton).setOnClickListener { onReplaceClick() }
    }

    private fun getMatcher(): Matcher? {
        var pattern = patternField.text.toString()
        // An empty pattern would give zero-length matches everywhere, so it is refused with a
        // message.
        if (pattern.isEmpty()) {
            Toast.makeText(context, "Enter a pattern first", Toast.LENGTH_LONG).show()
            return null
        }
        if (!regexOption.isChecked) {
            // Plain-text mode is quoted so regex characters match literally, and it ignores case:
            // "a.b" matches "A.B" but not "axb". Regex mode uses case as the pattern says.
            pattern = "(?i)${Pattern.quote(pattern)}"
        }
        val p: Pattern
        try {
            p = Pattern.compile(pattern)
        } catch (e: PatternSyntaxException) {
            // A bad regex shows the parser's message and stops the search.
            Toast.makeText(context, e.message, Toast.LENGTH_LONG).show()
            return null
        }
        // Built per call over the current text, so edits made since the last search are seen.
        return p.matcher(editorView.text)
    }

    fun findNext() {
        editorView.requestFocus()
        val text = editorView.text
        val matcher = getMatcher() ?: return
        // No current match: search from the start, and report when the text has none.
        if (matchStart == -1) {
            if (matcher.find(0)) {
                matchStart = matcher.start()
            } else {
                Toast.makeText(context, "No match found.", Toast.LENGTH_LONG).show()
                return
            }
        } else {
            // Resume after the current match; the length check covers text that shrank since.
            if (matchEnd <= text.length && matcher.find(matchEnd)) {
                matchStart = matcher.start()
            } else {
                matchStart = -1
            }
            // Past the last match: start again from the top
            if (matchStart == -1) {
                // The call starts at 0, so it recurses at most once and reports when nothing
                // matches.
                findNext()
                return
            }
        }
        matchEnd = matcher.end()
        Selection.setSelection(text, matchStart, matchEnd)
        // A new selection is not yet replaced, so the next replace starts a fresh toggle.
        replaced = false
    }

    fun findPrevious() {
        editorView.requestFocus()
        val text = editorView.text
        val matcher = getMatcher() ?: return
        // A match at 0 has nothing before it, so this case also wraps to the end.
        if (matchStart == -1 || matchStart == 0) {
            MatcherUtils.findLastMatchBefore(text.length - 1, matcher)
            // Matcher.start throws IllegalStateException when the matcher holds no successful
            // match, which is read as no match.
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
                // With matchStart -1 the call searches from the end, so it recurses at most once.
                findPrevious()
                return
            }
        }
        matchEnd = matcher.end()
        Selection.setSelection(text, matchStart, matchEnd)
        replaced = false
    }

    fun replace() {
        if (matchStart == -1) {
            Toast.makeText(context, "Find a match first", Toast.LENGTH_LONG).show()
            return
        }
        val text = editorView.text
        // The text may have shrunk since the search, so an end past it voids the match.
        if (matchEnd > text.length) {
            matchStart = -1
            Toast.makeText(context, "Find a match first", Toast.LENGTH_LONG).show()
            return
        }
        if (!replaced) {
            val replacement = replacementField.text.toString()
            replacedText =
                text.subSequence(matchStart, matchEnd).toString()
            text.replace(matchStart, matchEnd, replacement)
            // Track the new span: "foo" at 10..13 replaced by "barbaz" gives 10..16, so findNext
            // resumes after the inserted text.
            matchEnd = matchStart + replacement.length
            replaced = true
        } else {
            // A second press restores the replaced text
            text.replace(matchStart, matchEnd, replacedText)
            // Back to the original span, 10 + 3 = 13 in the example.
            matchEnd = matchStart + replacedText!!.length
            replacedText = null
            replaced = false
        }
    }

    private fun onPreviousClick() {
        findPrevious()
    }

    private fun onNextClick() {
        findNext()
    }

    private fun onReplaceClick() {
        replace()
    }
}
