/*
 * Provides a search-only bar for an EditorWindow's editor. On each press, the pattern field is
 * compiled, as a regex or as case-insensitive literal text, and run over the current editor text.
 * matchStart and matchEnd hold the last match, which is also set as the text's selection, with -1
 * in matchStart marking that no match is current. Previous and next searches wrap around the
 * document, and nothing here changes the text.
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

class FindBar(context: Context, window: EditorWindow) : FrameLayout(context) {
    private val editorView: EditorView
    private val regexCheckBox: CheckBox
    private val patternField: EditText
    /**
     * End-exclusive range of the match last selected; the next search continues from it.
     */
    private var matchStart = -1
    private var matchEnd = -1

    init {
        this.editorView = window.editorView!!
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER_HORIZONTAL)

        this.layoutParams = params
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.findbar, this)
        patternField = findViewById<EditText>(R.id.pattern)!!
        regexCheckBox = findViewById<CheckBox>(R.id.regex_option)!!
        findViewById<ImageButton>(R.id.previous_button)!!.setOnClickListener { findPrevious() }
        findViewById<ImageButton>(R.id.next_button)!!.setOnClickListener { findNext() }
        findViewById<ImageButton>(R.id.close_button)!!.setOnClickListener(FindBarCloseListener(window))
    }

    /**
     * Shows a toast and returns null for an empty pattern or one that does not compile, so the
     * callers simply stop.
     */
    private fun getMatcher(): Matcher? {
        val userPattern = patternField.text.toString()
        if (userPattern.length == 0) {
            Toast.makeText(context, "Enter a pattern first", Toast.LENGTH_LONG).show()
            return null
        }
        val pattern = if (regexCheckBox.isChecked) userPattern else "(?i)" + Pattern.quote(userPattern) // Case-insensitive literal matching
        val p: Pattern
        try {
            p = Pattern.compile(pattern)
        } catch (e: PatternSyntaxException) {
            Toast.makeText(this.context, e.message, Toast.LENGTH_LONG).show()
            return null
        }
        return p.matcher(editorView.text)
    }

    private fun findPrevious() {
        editorView.requestFocus()
        val text = editorView.text
        val matcher = getMatcher()
        if (matcher == null) {
            return
        }
        // With no current match, or a match at offset 0 that has nothing before it, the search
        // starts from the document's end.
        if (matchStart == -1 || matchStart == 0) {
            seekLastMatchBefore(text.length - 1, matcher)
            // Matcher.start throws IllegalStateException when the matcher holds no match; searched
            // from the end, that means the whole text has none.
            try {
                matchStart = matcher.start()
            } catch (e: IllegalStateException) {
                Toast.makeText(context, "No match found.", Toast.LENGTH_LONG).show()
                return
            }
        } else {
            seekLastMatchBefore(matchStart, matcher)
            try {
                matchStart = matcher.start()
            } catch (e: IllegalStateException) {
                // With nothing before the current match, clearing matchStart makes the recursive
                // call search from the end, which either selects the last match or shows the
                // toast.
                matchStart = -1
                findPrevious()
                return
            }
        }
        matchEnd = matcher.end()
        Selection.setSelection(text, matchStart, matchEnd)
    }

    private fun findNext() {
        editorView.requestFocus()
        val text = editorView.text
        val matcher = getMatcher()
        if (matcher == null) {
            return
        }
        if (matchStart == -1) {
            if (matcher.find(0)) {
                matchStart = matcher.start()
            } else {
                Toast.makeText(context, "No match found.", Toast.LENGTH_LONG).show()
                return
            }
        } else {
            // find(int) throws IndexOutOfBoundsException for a start past the end of the text, so
            // a text that has shrunk sends the search back to the start instead.
            if (matchEnd <= text.length && matcher.find(matchEnd))
                matchStart = matcher.start()
            else
                matchStart = -1
            // Recursing with matchStart -1 restarts at offset 0; for example, with matches at 3
            // and 10 and the current one at 10, the next press selects 3.
            if (matchStart == -1) {
                findNext()
                return
            }
        }
        matchEnd = matcher.end()
        Selection.setSelection(text, matchStart, matchEnd)
    }
}

/** The find bar's close button: the window's bar is emptied. */
class FindBarCloseListener(private val window: EditorWindow) : View.OnClickListener {
    override fun onClick(view: View) = window.unexpandWindowBar()
}
