package com.evretor.editor

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Selection
import android.util.AttributeSet

/**
 * The edit text's initialization.
 *
 * @param context which is the context of the EditText.
 * @param attrs which are the attributes of the EditText.
 */
class EditText(
    context: Context,
    attrs: AttributeSet,
) : android.widget.EditText(context, attrs) {

    private var editorView: EditorView? = null

    /**
     * Alpha 0x18 over black gives a faint grey tint that leaves the current line's text readable.
     */
    private val highlightPaint = Paint().apply {
        color = 0x18000000
    }

    /**
     * Sets the editor view for the edit text.
     */
    fun setEditorView(editorView: EditorView) {
        this.editorView = editorView
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val layout = layout ?: return
        val text = text

        val selectionStart = Selection.getSelectionStart(text)
        // -1 means the text has no selection, so there is no cursor line to mark.
        if (selectionStart == -1) return

        val selectionEnd = Selection.getSelectionEnd(text)
        // Only a bare caret gets the line highlight. A range selection draws nothing extra.
        if (selectionStart != selectionEnd) return

        val lineNumberOfCursor = layout.getLineForOffset(selectionStart)

        // Layout coordinates start at the text area, so adding paddingTop moves the line band into
        // view coordinates.
        val offset = paddingTop

        val top = layout.getLineTop(lineNumberOfCursor).toFloat()
        val bottom = layout.getLineBottom(lineNumberOfCursor).toFloat()

        val left = paddingLeft.toFloat()
        val right = layout.width.toFloat()

        canvas.drawRect(left, offset + top, right, offset + bottom, highlightPaint)
    }

    /** Scrolls the editor view's line numbers to the new vertical position and refreshes the highlighter.
     * @param horiz the new horizontal scroll position in pixels
     * @param vert the new vertical scroll position in pixels
     * @param oldHoriz the previous horizontal scroll position in pixels
     * @param oldVert the previous vertical scroll position in pixels
     */
    override fun onScrollChanged(horiz: Int, vert: Int, oldHoriz: Int, oldVert: Int) {
        super.onScrollChanged(horiz, vert, oldHoriz, oldVert)

        // Line numbers follow vertical scrolling only, so x stays 0. setEditorView must be called
        // before any scroll, or the !! throws.
        editorView!!.lineNumbers.scrollTo(0, vert)
        editorView!!.highlighter.wake()
    }

    /**
     * Passes the selection from [selStart] to [selEnd] on to the editor view.
     *
     * @param selStart which is the starting index of the selection.
     * @param selEnd which is the ending index of the selection.
     */
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        // Selection changes that arrive before setEditorView are ignored rather than throwing.
        editorView?.let { view ->
            view.highlightBrackets(selStart, selEnd)
        }
    }
}
