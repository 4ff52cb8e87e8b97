/*
 * Bottom panel of a FileWindow that reads a pattern, closes itself and passes the pattern to
 * window.search as a regex string. Plain text becomes a case-insensitive substring regex. With the
 * regex box checked, the text is compiled only to validate it and is then passed on unchanged.
 * Empty or invalid input shows a toast and the panel stays open.
 */
package com.daltalin.filemanager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Toast
import com.evretor.ide.java.R
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

class SearchBar(context: Context, window: FileWindow) : FrameLayout(context) {
  private val pattern: EditText
  private val regexOption: CheckBox

  class CloseButtonListener(private val window: FileWindow) : View.OnClickListener {
    override fun onClick(v: View) {
      window.hideBottom()
    }
  }

  init {
    // Width and height of -1 are MATCH_PARENT.
    setLayoutParams(LayoutParams(-1, -1, 1))
    val inflater = getContext()
      .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    inflater.inflate(R.layout.searchbar, this)
    pattern = findViewById<EditText>(R.id.pattern)
    regexOption = findViewById<CheckBox>(R.id.regex_option)
    findViewById<Button>(R.id.done_button)
      .setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
          val regex = regex
          if (regex != null) {
            window.hideBottom()
            window.search(regex)
          }
        }
      })
    findViewById<Button>(R.id.close_button).setOnClickListener(CloseButtonListener(window))
  }

  private val regex: String?
    get() {
      val p = pattern.getText().toString()
      if (p.length == 0) {
        Toast.makeText(getContext(), "Enter a pattern first", Toast.LENGTH_LONG)
          .show()
        return null
      }
      // Example: "a.b" becomes "(?i)(?s).*\Qa.b\E.*", which matches any text containing a.b
      // literally, in any case and across line breaks.
      if (!regexOption.isChecked()) return "(?i)(?s).*" + Pattern.quote(p) + ".*"
      try {
        Pattern.compile(p)
      } catch (e: PatternSyntaxException) {
        Toast.makeText(getContext(), e.message, Toast.LENGTH_LONG)
          .show()
        return null
      }
      return p
    }
}
