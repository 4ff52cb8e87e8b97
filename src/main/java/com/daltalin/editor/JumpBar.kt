/*
 * A bottom-bar view that moves the editor's cursor to a line number typed by the user. The field's
 * text is checked in turn for being empty, not an integer, past the editor layout's last line, and
 * below 1. Each failure shows a toast and stops. A valid number puts a collapsed selection at that
 * line's start and focuses the editor; the done button asks the window to hide this bar.
 */
package com.daltalin.editor

import android.content.Context
import android.text.Selection
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.Toast
import com.evretor.ide.java.R

class JumpBar(context: Context, window: EditorWindow) : FrameLayout(context) {
    init {
        val editorView = window.editorView
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT, Gravity.CENTER_HORIZONTAL
        )
        val layoutInflater =
            getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.jumpbar, this)
        val lineNumber = findViewById<View>(R.id.line_number) as EditText
        val jumpButton = findViewById<View>(R.id.jump_button) as ImageButton
        jumpButton.setOnClickListener {
            if (lineNumber.text.toString().isEmpty()) {
                Toast.makeText(context, "Enter a line first", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            // Text with non-digit characters (such as "12a") or a value outside Int range gives
            // null.
            val lineValue = lineNumber.text.toString().toIntOrNull()
            if (lineValue == null) {
                Toast.makeText(context, "Enter a valid line number", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            // This throws if the editor has no layout yet; lineCount counts the layout's displayed
            // lines, so wrapped text adds lines.
            val layout = editorView.layout!!
            val lines = layout.lineCount
            // The number is 1-based: with 5 lines, entering 6 gives index 5 and is rejected, while
            // 5 gives index 4.
            if (lineValue - 1 >= lines) {
                Toast.makeText(
                    context,
                    "There is only $lines lines",
                    Toast.LENGTH_LONG
                )
                    .show()
                return@setOnClickListener
            }
            if (lineValue - 1 < 0) {
                Toast.makeText(
                    context,
                    "Lines starts from 1",
                    Toast.LENGTH_LONG
                )
                    .show()
                return@setOnClickListener
            }
            val startOffset = layout.getLineStart(lineValue - 1)
            // A single offset collapses the selection, which places the cursor at the start of the
            // line.
            Selection.setSelection(editorView.text, startOffset)
            editorView.requestFocus()
        }

        val doneBtn = findViewById<View>(R.id.done_button) as ImageButton
        doneBtn.setOnClickListener { window.hideBottom() }
    }
}
