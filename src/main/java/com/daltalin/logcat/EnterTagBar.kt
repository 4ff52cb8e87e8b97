/*
 * A full-size bar for editing the tag of a LogcatWindow. On creation it inflates its layout into
 * itself and fills the text field with the window's current tag. Done stores the field's text as
 * the window's tag and hides the bar. Cancel hides the bar and resets the field to the unchanged
 * tag.
 */
package com.daltalin.logcat

import android.content.Context
import android.text.Selection
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import com.evretor.ide.java.R

internal class EnterTagBar(context: Context, window: LogcatWindow) : FrameLayout(context) {
  init {
    // The -1 values are MATCH_PARENT, so the bar fills its parent in both directions.
    layoutParams = FrameLayout.LayoutParams(-1, -1, Gravity.CENTER_HORIZONTAL)
    // Inflate layout
    (getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
      .inflate(R.layout.entertagbar, this)
    val entry = findViewById<EditText>(R.id.tag)
    entry.setText(window.tag)
    findViewById<ImageButton>(R.id.done_button).let {
      it.setOnClickListener(object : OnClickListener {
        override fun onClick(v: View) {
          val text = entry.text.toString()
          window.tag = text
          window.hideBottom()
        }
      })
    }
    findViewById<ImageButton>(R.id.cancel_button).let {
      it.setOnClickListener(object : OnClickListener {
        override fun onClick(v: View) {
          window.hideBottom()
          val text = window.tag
          entry.setText(text)
          // Moves the caret to the end of the restored tag.
          Selection.setSelection(entry.text, text.length)
        }
      })
    }
  }
}
