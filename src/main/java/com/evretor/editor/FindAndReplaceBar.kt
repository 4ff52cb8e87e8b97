/*
 * Adds a bar to an EditorWindow's editor that finds text by a literal or regex pattern, steps
 * forward and backward through matches with wrap-around, and swaps the selected match with a
 * replacement. Each button press builds a new Matcher from the pattern field and the editor's
 * current text, so edits and pattern changes take effect on the next search. matchStart and
 * matchEnd remember the last match shown and are mirrored into the text's selection, with -1 in
 * matchStart meaning no current match. replaceMatch needs a find first, and every successful find
 * clears its toggle state.
 */
package com.evretor.editor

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
import com.evretor.app.R
import java.util.regex.Matcher
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

class FindAndReplaceBar(context: Context, window: EditorWindow) : FrameLayout(context) {
    private val editorView: EditorView
    private val patternField: EditText
    private val replacementField: EditText
    private val regexCheckBox: CheckBox
    /**
     * End-exclusive range of the match last selected; matchStart -1 means there is none, so the
     * next find starts over from the document's edge.
     */
    private var matchStart = -1
    private var matchEnd = -1
    /**
     * True after replaceMatch has put the replacement in place, so the next press puts savedText
     * back instead.
     */
    private var replaceDone = false
    private var savedText: String? = null

    init {
        this.editorView = window.editorView!!
        this.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER_HORIZONTAL)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.findandreplacebar, this)
        patternField = findViewById<EditText>(R.id.pattern)!!
        replacementField = findViewById<EditText>(R.id.replacement)!!
        regexCheckBox = findViewById<CheckBox>(R.id.regex_option)!!

        findViewById<ImageButton>(R.id.previous_button)!!.setOnClickListener {
            findPrevious()
        }
        findViewById<ImageButton>(R.id.next_button)!!.setOnClickListener {
            findNext()
        }
        findViewById<ImageButton>(R.id.close_button)!!.setOnClickListener(FindAndReplaceBarCloseListener(window))
        findViewById<ImageButton>(R.id.replace_button)!!.setOnClickListener {
            replaceMatch()
        }
    }

    /**
     * Shows a toast and returns null for an empty pattern or a regex that fails to compile;
     * otherwise returns a new Matcher over the editor text as it is now.
     */
    private fun getMatcher(): Matcher? {
        val userPattern = patternField.text.toString()
        if (userPattern.isEmpty()) {
            Toast.makeText(context, "Enter a pattern first", Toast.LENGTH_LONG).show()
            return null
        }

        // With the box unchecked, quoting makes every regex metacharacter literal, so a pattern
        // such as a.b matches only that exact text, in any letter case.
        val pattern = if (regexCheckBox.isChecked) {
            userPattern
        } else {
            "(?i)" + Pattern.quote(userPattern) // Case-insensitive literal matching
        }

        val p: Pattern = try {
            Pattern.compile(pattern)
        } catch (e: PatternSyntaxException) {
            Toast.makeText(context, e.message, Toast.LENGTH_LONG).show()
            return null
        }

        return p.matcher(editorView.text)
    }

    /**
     * Toggles between the replacement and the original text: with "cat" matched at 4..7 and
     * replacement "dog!", the first press leaves "dog!" selected at 4..8, and the second restores
     * "cat" at 4..7.
     */
    private fun replaceMatch() {
        if (matchStart == -1) {
            Toast.makeText(context, "Find a match first", Toast.LENGTH_LONG).show()
            return
        }

        val text = editorView.text
        val replacement = replacementField.text.toString()

        // An edit since the search moves the selection off the stored range.
        if (Selection.getSelectionStart(text) != matchStart || Selection.getSelectionEnd(text) != matchEnd) {
            // Clearing the match makes the next find restart from the document's edge instead of
            // from the stale position.
            matchStart = -1
            Toast.makeText(context, "Find a match first", Toast.LENGTH_LONG).show()
            return
        }

        if (!replaceDone) {
            // First replacement: store original and replace
            savedText = text.subSequence(matchStart, matchEnd).toString()
            text.replace(matchStart, matchEnd, replacement)
            // The end moves by the replacement's length, so the selection and the stored range
            // still agree when the next press checks them.
            matchEnd = matchStart + replacement.length
            Selection.setSelection(text, matchStart, matchEnd)
            replaceDone = true
        } else {
            // Second replacement: restore original
            text.replace(matchStart, matchEnd, savedText!!)
            matchEnd = matchStart + savedText!!.length
            Selection.setSelection(text, matchStart, matchEnd)
            savedText = null
            replaceDone = false
        }
    }

    /**
     * Walks backward; with no current match, or one at offset 0, the search starts from the end,
     * and if nothing lies before the current match, it clears matchStart and recurses once to wrap
     * around.
     */
    private fun findPrevious() {
        editorView.requestFocus()
        val text = editorView.text
        val matcher = getMatcher() ?: return

        if (matchStart == -1 || matchStart == 0) {
            // Start searching from end
            seekLastMatchBefore(text.length - 1, matcher)
            // Matcher.start throws IllegalStateException when the matcher holds no match; here
            // that means the whole text has none, which ends the search with a toast instead of a
            // loop.
            try {
                matchStart = matcher.start()
            } catch (e: IllegalStateException) {
                // No match found
                Toast.makeText(context, "No match found.", Toast.LENGTH_LONG).show()
                return
            }
        } else {
            // Search before current match
            seekLastMatchBefore(matchStart, matcher)
            try {
                matchStart = matcher.start()
            } catch (e: IllegalStateException) {
                // Wrap around to the end of the document
                matchStart = -1
                findPrevious()
                return
            }
        }
        matchEnd = matcher.end()
        Selection.setSelection(text, matchStart, matchEnd)
        replaceDone = false // Reset replace state
    }

    /**
     * Walks forward from the current match's end; at the end it clears matchStart and recurses to
     * restart at 0, and that call either finds a match or shows the toast, so the recursion is one
     * level deep.
     */
    private fun findNext() {
        editorView.requestFocus()
        val text = editorView.text
        val matcher = getMatcher() ?: return

        if (matchStart == -1) {
            // Start searching from beginning
            if (matcher.find(0)) {
                matchStart = matcher.start()
            } else {
                // No match found
                Toast.makeText(context, "No match found.", Toast.LENGTH_LONG).show()
                return
            }
        } else {
            // Search after current match
            if (matchEnd <= text.length && matcher.find(matchEnd)) {
                matchStart = matcher.start()
            } else {
                // Wrap around to the beginning of the document
                matchStart = -1
                findNext()
                return
            }
        }
        matchEnd = matcher.end()
        Selection.setSelection(text, matchStart, matchEnd)
        replaceDone = false // Reset replace state
    }
}

/** The find-and-replace bar's close button: the window's bar is emptied. */
class FindAndReplaceBarCloseListener(private val window: EditorWindow) : View.OnClickListener {
    override fun onClick(view: View) = window.unexpandWindowBar()
}
