/*
 * Provides the bar a LogcatWindow expands to edit its tag filter: an EditText filled with the
 * window's current tag, plus done and cancel buttons. Done writes the text back to window.tag and
 * collapses the bar. Cancel collapses the bar and puts back the unchanged tag.
 */
package com.evretor.logcat

import android.content.Context
import android.text.Selection
import android.text.Spannable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import com.evretor.app.R

class EnterTagBar (context: Context, window: LogcatWindow) : FrameLayout(context) {
    init {
        layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
                Gravity.CENTER_HORIZONTAL)

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.entertagbar, this)
        val text = findViewById<EditText>(R.id.tag)!!
        text.setText(window.tag)

        findViewById<ImageButton>(R.id.done_button)!!.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View) {
                val tag = text.text.toString()
                // Assigning window.tag runs its setter, which always calls restart, so pressing
                // done restarts the log even when the text is unchanged.
                window.tag = tag
                window.unexpandWindowBar()
            }
        })

        findViewById<ImageButton>(R.id.cancel_button)!!.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View) {
                window.unexpandWindowBar()
                val tag = window.tag
                text.setText(tag)
                // Places the caret after the restored text, for example at position 5 for the tag
                // "MyApp".
                Selection.setSelection(text.text as Spannable, tag.length)
            }
        })
    }
}
