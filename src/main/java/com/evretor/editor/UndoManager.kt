/*
 * Records each edit to an attached editor as a reversible change and moves changes between an undo
 * stack and a redo stack. beforeTextChanged pushes one change per callback and clears the redo
 * stack. undo and redo pop a change, apply it while this watcher is detached, and push its reverse
 * onto the other stack.
 */
package com.evretor.editor

import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import java.io.Serializable
import java.util.Stack

class UndoManager(editor: EditText) : TextWatcher, Serializable {

    /**
     * This field is not serialized, so it is null after deserialization until it is assigned, and
     * undo and redo need it. The setter moves the watcher from the old editor to the new one, and
     * null detaches it.
     */
    @Transient
    var editor: android.widget.EditText? = null
        set(value) {
            if (field != null) {
                field!!.removeTextChangedListener(this)
            }

            field = value

            if (value != null) {
                value.addTextChangedListener(this)
            }
        }
    private val undoStack = Stack<TextChange>()
    private val redoStack = Stack<TextChange>()
    private val undoSpan = UndoSpan()

    init {
        this.editor = editor
    }

    fun undo() {
        editor!!.requestFocus()

        if (undoStack.size == 0) return

        // The watcher is detached during the replace so the replace is not recorded as a new edit,
        // which would also clear the redo stack.
        editor!!.removeTextChangedListener(this)

        val change = undoStack.pop()
        val editable = editor!!.text
        val undoText = editable.subSequence(change.start, change.end).toString()
        val sb = SpannableStringBuilder(change.text)

        // The span exists only while replace runs, so only code called from inside that call, such
        // as other text watchers, can see it through isUndoSpanAt.
        sb.setSpan(undoSpan, 0, sb.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        editable.replace(change.start, change.end, sb)
        editable.removeSpan(undoSpan)
        Selection.setSelection(editable, change.start + sb.length)
        // The same change object now describes the reverse edit. Typing x at 5 records (5, 6, "");
        // undo replaces 5..6 with "" and stores (5, 5, "x"), which redo then inserts again.
        change.text = undoText
        change.end = change.start + sb.length
        redoStack.push(change)
        editor!!.addTextChangedListener(this)
    }

    fun redo() {
        editor!!.requestFocus()

        if (redoStack.size == 0) return

        editor!!.removeTextChangedListener(this)

        val change = redoStack.pop()
        val editable = editor!!.text
        val redoText = editable.subSequence(change.start, change.end).toString()
        val sb = SpannableStringBuilder(change.text)

        sb.setSpan(undoSpan, 0, sb.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        editable.replace(change.start, change.end, sb)
        editable.removeSpan(undoSpan)
        Selection.setSelection(editable, change.start + sb.length)
        change.text = redoText
        change.end = change.start + sb.length
        undoStack.push(change)
        editor!!.addTextChangedListener(this)
    }

    fun clear() {
        undoStack.clear()
        redoStack.clear()
    }

    fun invalidate() {
        editor = null
    }

    /**
     * The old text can only be read before the change, so recording happens here. The new text
     * will occupy the range from start to start + after.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        val textChange = TextChange()
        textChange.start = start
        textChange.end = start + after
        textChange.text = s.subSequence(start, start + count).toString()

        undoStack.push(textChange)
        redoStack.clear()
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable) {}

    // Marks text inserted by undo or redo.
    class UndoSpan : Serializable {
        companion object {

            private const val serialVersionUID: Long = 0L
        }
    }

    private class TextChange : Serializable {
        var start: Int = 0
        var end: Int = 0
        var text: String? = null

        override fun toString(): String = "s $start e $end $text"

        companion object {

            private const val serialVersionUID: Long = 0L
        }
    }

    companion object {

        private const val serialVersionUID = 1L

        /**
         * Checks only the first UndoSpan found, and its range must equal start..end exactly.
         */
        fun isUndoSpanAt(start: Int, end: Int, text: Editable): Boolean {
            val spans: Array<UndoSpan> = text.getSpans(0, text.length, UndoSpan::class.java)

            if (spans.size == 0) return false

            val spanStart = text.getSpanStart(spans[0])
            val spanEnd = text.getSpanEnd(spans[0])
            return spanStart == start && spanEnd == end
        }
    }
}
