package com.evretor.editor

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.evretor.app.R
import java.util.regex.Pattern

class LineNumbers(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs), EditorView.OnTextAddedListener, EditorView.OnTextRemovedListener {

    // Public views
    val lineView: LineView
    val symbolView: SymbolView

    var onLineLongClickListener: OnLineLongClickListener? = null

    private var editorView: EditorView? = null

    var lines = 0

    var onSymbolClickListener: SymbolView.OnSymbolClickListener?
        get() = symbolView.listener
        set(listener) {
            symbolView.listener = listener
        }

    init {

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.line_numbers, this)

        // Set the line numbers
        lineView = findViewById<View>(R.id.lines) as LineView
        lineView.setText("1", TextView.BufferType.EDITABLE)
        lineView.movementMethod = LinkMovementMethod.getInstance()
        lineView.setOnTouchListener(LineTouchListener())

        // Set the symbols
        symbolView = findViewById<View>(R.id.symbols) as SymbolView
    }

    fun attachEditor(editorView: EditorView) {
        this.editorView = editorView
        editorView.addOnTextAddedListener(this)
        editorView.addOnTextRemovedListener(this)
    }

    fun setTextSize(size: Float) {
        lineView.setTextSize(size)
        symbolView.relayout()
    }

    fun setTypeface(tf:Typeface) {
        lineView.typeface = tf
        symbolView.relayout()
    }

    override fun scrollTo(x: Int, y: Int) {
        symbolView.scrollTo(x, y)
        lineView.scrollTo(x, y)
        val editor = editorView!!.editor
        editor.scrollTo(editor.scrollX, y)
    }

    override fun scrollBy(x: Int, y: Int) {
        symbolView.scrollBy(x, y)
        lineView.scrollBy(x, y)
        val editor = editorView!!.editor
        editor.scrollBy(editor.scrollX, y)
    }

    override fun onTextAdded(str: Editable, srcCursor: Int, length: Int) {

        val lineCursor = lineView.text as Editable

        val matcher = NEWLINE_PATTERN.matcher(str)
        val end = srcCursor + length
        matcher.region(srcCursor, end)
        // afterline is the 0-based line holding the character before the insertion, or 0 at
        // document start.
        val afterline = if (srcCursor == 0) {
            0
        } else {
            // Get the line after the addition
            Line.lineForOffset(srcCursor - 1, str) - 1
        }

        // Search newlines in added character sequence
        if (matcher.find()) {
            this.lines++

            // Quick and dirty implementation of turning insert action into append action
            lineCursor.append("\n" + (this.lines + 1))

            // Try to locate the next newline character
            matcher.region(matcher.end(), end)
            val nlPos = if (end < str.length) {
                indexOfChar('\n', end, str)
            } else {
                -1
            }
            // Read the line after the current one
            val line = str.subSequence(end, if (nlPos == -1) str.length else nlPos).toString()

            // If really insert action
            if (line.matches("(\t| )*".toRegex())) {
                // Offset this line's annotations
                symbolView.offsetSymbols(afterline + 1)

            } else {
                // Offset this line's annotations
                symbolView.offsetSymbols(afterline)
            }
        }

        // Search newlines in spilled characters from other lines
        while (matcher.find()) {
            this.lines++
            lineCursor.append("\n" + (this.lines + 1))
            symbolView.offsetSymbols(afterline)
        }
    }

    override fun onTextRemoved(str: Editable, srcCursor: Int, removedStr: String) {

        val lineCursor = lineView.text as Editable

        // Find all newlines from the removed text
        val matcher = NEWLINE_PATTERN.matcher(removedStr)

        while (matcher.find()) {

            // Find the last newline from the visible line
            val pos = lastIndexOfChar('\n', lineCursor.length - 2, lineCursor)

            // If line not found, return
            if (pos == -1) {
                return
            }

            // Delete the last line from it
            lineCursor.delete(pos, lineCursor.length)
            this.lines--

            // Update affected symbols
            val line = Line.lineForOffset(srcCursor + matcher.start(), str).let { if (it == -1) str.count { c -> c == '\n' } + 1 else it }
            symbolView.deoffsetSymbols(line)
        }
    }

    // Long press gesture detector
    internal inner class LineTouchListener : GestureDetector.SimpleOnGestureListener(), View.OnTouchListener {

        private val gestureDetector = GestureDetector(this@LineNumbers.context, this)

        override fun onTouch(view: View, event: MotionEvent) : Boolean {
            return gestureDetector.onTouchEvent(event)
        }

        override fun onLongPress(event: MotionEvent) {
            val longClickListener = this@LineNumbers.onLineLongClickListener

            // Fail if no long click listener was installed
            if (longClickListener == null) {
                return
            }

            // Find which line we are pressing
            val yPos = event.y.toInt() + lineView.scrollY
            // Touch y is in view coordinates, so the current scroll is added before mapping to a
            // line.
            val line = lineView.layout.getLineForVertical(yPos)

            this@LineNumbers.onLineLongClickListener!!.onLineLongClick(line)
        }
    }

    interface OnLineLongClickListener {
        fun onLineLongClick(lineNo: Int)
    }

    companion object {
        private val NEWLINE_PATTERN = Pattern.compile("\n")
    }
}
