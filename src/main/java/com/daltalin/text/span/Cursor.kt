package com.daltalin.text.span

import com.daltalin.text.Spannable
import com.daltalin.text.rendering.getRendererAt
import unnamed.CursorMarker
import unnamed.getEngine

object Cursor : Span(), NoCopySpan, SingletonSpan {

    override val flags: Int = 4

    override fun onAttach(text: Spannable, start: Int, end: Int, flags: Int, reattach: Boolean) {
        // Attach, change and remove all refocus and scroll to the caret so the view follows the
        // selection.
        text.setSpanWithStartDefault(CursorMarker)
        focusCursor(text)
        showCursor(text)
    }

    override fun onSpanChanged(
        text: Spannable,
        oldStart: Int,
        oldEnd: Int,
        newStart: Int,
        newEnd: Int,
        change: Int,
        typedText: Int,
        reattach: Boolean
    ) {
        focusCursor(text)
        showCursor(text)
    }

    override fun onRemove(text: Spannable, start: Int, end: Int, flags: Int, reattach: Boolean) {
        focusCursor(text)
        showCursor(text)
    }

    private fun focusCursor(spannable: Spannable) = spannable.batchEdit {
        // Without an engine there is nothing to focus, so the edit ends early.
        spannable.getEngine() ?: return@batchEdit
        // A result of -1 means no selection; then nothing is focused.
        val renderer = findCursorOffset(spannable).takeIf { it != -1 }?.let { spannable.getRendererAt(it) } ?: return@batchEdit

        renderer.focus()
    }

    private fun showCursor(spannable: Spannable) = spannable.batchEdit {

        val startIndex = findCursorOffset(spannable)
        if (startIndex == -1) return@batchEdit

        spannable.getEngine()?.showRenderer(startIndex)
    }

    private fun findCursorOffset(spannable: Spannable): Int {
        // The caret sits on the active edge of the selection; any other edge value falls back to
        // the start.
        return when (spannable.getSelectionHolder().activeEdge) {
            SelectionEdge.START -> spannable.getSelectionStart()
            SelectionEdge.END -> spannable.getSelectionEnd()
            else -> spannable.getSelectionStart()
        }
    }

    override fun hashCode(): Int = this.toString().hashCode()

    override fun equals(other: Any?): Boolean = this === other

    override fun toString(): String = "Cursor"
}
