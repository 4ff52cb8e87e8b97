/*
 * Builds a bar from the jumpbar layout that moves the editor's caret to a line number the user
 * types. A click on the jump button reads the text field, checks the value against the line count
 * of the editor's current layout, and places the selection at the start of that line. Empty,
 * non-numeric, below-1 or too-large input gets a toast instead. The done button is wired to
 * DoneButtonListener, which asks the window to unexpand its bar.
 */
package com.evretor.editor

import android.content.Context
import android.text.Selection
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.Toast
import com.evretor.app.R

class JumpBar(context: Context, window: EditorWindow) : FrameLayout(context) {

    init {

        val editorView = window.editorView

        this.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER_HORIZONTAL)

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.jumpbar, this)

        val lineNum = findViewById<View>(R.id.line_number) as android.widget.EditText

        val jumpButton = findViewById<View>(R.id.jump_button) as ImageButton
        jumpButton.setOnClickListener {
            if (lineNum.text.toString().isEmpty()) {
                Toast.makeText(context, "Enter a line first", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }

            // Input is 1-based; a value of 1 maps to line 0. Non-numeric or overflowing text is
            // answered with a message.
            val number = lineNum.text.toString().toIntOrNull()
            if (number == null) {
                Toast.makeText(context, "Enter a valid line number", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            val line = number - 1
            // The layout is read at each click, so the line count reflects the editor's text at
            // that moment.
            val layout = editorView!!.layout

            if (line < layout!!.lineCount) {
                if (line < 0) {
                    Toast.makeText(context, "Lines starts from 1", Toast.LENGTH_LONG).show()
                } else {
                    // A single offset makes a collapsed selection, which puts the caret at the
                    // first character of the line. Focus is requested afterwards so the editor
                    // shows the caret there.
                    val i = layout.getLineStart(line)
                    Selection.setSelection(editorView.text, i)

                    editorView.requestFocus()
                }
            } else {
                val total = Integer.toString(layout.lineCount)
                Toast.makeText(context, "There is only $total lines", Toast.LENGTH_LONG).show()
            }
        }

        val doneButton = findViewById<View>(R.id.done_button) as ImageButton

        doneButton.setOnClickListener(DoneButtonListener(window))

    }
}

/** The jump bar's done button: the window's bar is emptied. */
class DoneButtonListener(private val window: EditorWindow) : View.OnClickListener {
    override fun onClick(view: View) = window.unexpandWindowBar()
}
