/*
 * Provides a search row for a file window: a pattern field, a regex check box, a done button and a
 * close button. Done turns the field into a regular expression. If that works, it collapses the
 * window bar and starts the window's search with it. Close only collapses the bar.
 */
package com.evretor.filemanager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import com.evretor.app.R
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

class SearchBar(context: Context, window: FileWindow) : FrameLayout(context) {
    private val patternField: EditText
    private val regexOption: CheckBox

    init {

        layoutParams = FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, 1)
        val inflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.searchbar, this)
        patternField = findViewById<View>(R.id.pattern) as EditText
        regexOption = findViewById<View>(R.id.regex_option) as CheckBox
        (findViewById<View>(R.id.done_button) as Button).setOnClickListener(
                OnClickListener {
                    val regex = regex
                    // Null means the getter has already shown a toast, so nothing else happens.
                    if (regex != null) {
                        window.unexpandWindowBar()
                        window.search(regex)
                    }
                })
        (findViewById<View>(R.id.close_button) as Button).setOnClickListener(Callback(window))
    }

    /**
     * Gets the pattern and returns the corresponding valid regex.
     * If a syntax error occurred, null is returned.
     * @return the valid regex
     */
    private val regex: String?
        get() {
            val pattern = patternField.text.toString()
            var regex: String? = pattern
            if (pattern.isEmpty()) {
                Toast.makeText(context, "Enter a pattern first", Toast.LENGTH_LONG).show()
                return null
            }
            if (!regexOption.isChecked()) {

                // Plain text becomes a case-insensitive contains match that also spans line
                // breaks: typing a.b gives (?i)(?s).*\Qa.b\E.*, so the dot is literal and any name
                // containing a.b matches.
                regex = "(?i)(?s).*" + Pattern.quote(pattern) + ".*"
            } else {
                try {
                    // Compiled only to check the syntax; the raw pattern is what gets returned.
                    Pattern.compile(pattern)
                } catch (e: PatternSyntaxException) {

                    Toast.makeText(context, e.message, Toast.LENGTH_LONG).show()
                    regex = null
                }

            }
            return regex
        }

    /**
     * Handles the close button by collapsing the bar without searching.
     */
    private class Callback(private val window: FileWindow) : OnClickListener {

        override fun onClick(v: View) {
            window.unexpandWindowBar()
        }
    }
}
