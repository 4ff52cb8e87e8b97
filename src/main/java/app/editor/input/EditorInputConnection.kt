/*
 * Connects an Android input method to an EditableText, acting both as the InputConnection the IME
 * calls and as a span over the whole text whose change callbacks report back to the IME. Edits
 * such as commitText, setComposingText and deleteSurroundingText are refused in read mode and
 * otherwise applied to the editable; the composing region is kept as the NoOpSpan.INSTANCE span.
 * When a Cursor2 span changes, the selection and composing range go to InputMethodManager, plus a
 * CursorAnchorInfo while monitoring is on. Selection reports from setSelection and
 * deleteSurroundingText wait while a batch edit is open.
 */
package app.editor.input

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.CompletionInfo
import android.view.inputmethod.CorrectionInfo
import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.ExtractedText
import android.view.inputmethod.ExtractedTextRequest
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputContentInfo
import android.view.inputmethod.InputMethodManager
import app.cursor.Cursor2
import app.cursor.cursorOf
import app.cursor.getAnchor
import app.cursor.getCursor
import app.cursor.replaceContent
import app.cursor.setSelection
import app.spans.SpanUtils
import app.text.Affinity
import app.text.EditableText
import app.text.MutableSpannedText
import app.text.TextIndex
import app.textstate.notifyTextStateChanged
import app.textstate.notifyTextStateCommitted
import kotlin.math.max
import kotlin.math.min
import text.span.BaseSpan
import text.span.NoOpSpan
import text.span.SpanChangeListener
import text.span.SpanLifecycle

class EditorInputConnection(
    @JvmField val editable: EditableText,
    @JvmField val view: EditorView,
    info: EditorInfo
) : BaseSpan(), InputConnection, SpanChangeListener, SpanLifecycle {

    /**
     * Returned by getSpanType as this span's type code.
     */
    private val imeAction = 71

    /**
     * Every selection and cursor-anchor report in this class goes through this manager, obtained
     * from the view's context.
     */
    @JvmField val inputMethodManager =
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager

    /**
     * Nesting count of open beginBatchEdit calls; endBatchEdit never takes it below zero and
     * closeConnection resets it to 0.
     */
    @JvmField var batchEditDepth = 0
    /**
     * Set when setSelection or deleteSurroundingText change the selection inside a batch;
     * endBatchEdit reads it once the depth returns to 0.
     */
    @JvmField var pendingSelectionUpdate = false
    /**
     * Set from the CURSOR_UPDATE_MONITOR bit in requestCursorUpdates; while true, each Cursor2
     * change also pushes a CursorAnchorInfo.
     */
    private var monitoringCursor = false

    init {
        // The IME starts with the cursor's absolute index as selection start and the anchor's as
        // selection end, or -1 for a missing end.
        info.initialSelStart = getCursor(editable)?.let { TextIndex.absolute(it.index) } ?: -1
        info.initialSelEnd = getAnchor(editable)?.let { TextIndex.absolute(it.index) } ?: -1
        // Lays this connection over the whole text with flags 0; closeConnection takes it off
        // again with removeSpan.
        editable.setSpanWholeText(this, 0)
    }

    override fun onTextStateChanged(editable: MutableSpannedText, sizeChanged: Boolean) {
        // Passes the state change on to the text's own notifier; sizeChanged is not used here.
        editable.notifyTextStateChanged()
    }

    override fun onTextStateCommitted(editable: MutableSpannedText, sizeChanged: Boolean) {
        editable.notifyTextStateCommitted()
    }

    // The engine reports an added span through onSpanRemoved and a removed one through
    // onSpanResized (see SpannableEngine).
    override fun onSpanRemoved(
        text: MutableSpannedText,
        span: BaseSpan,
        oldStart: Int,
        oldEnd: Int,
        oldFlags: Int,
        batchEdit: Boolean
    ) {
        // Only cursor spans lead to a report; changes to any other span are ignored.
        if (span is Cursor2) {
            // The composing range is read from wherever the NoOpSpan.INSTANCE span currently sits.
            val composingStart = text.getSpanStart(NoOpSpan.INSTANCE)
            val composingEnd = text.getSpanEnd(NoOpSpan.INSTANCE)

            // Both selection ends are sent as -1, alongside the current composing range.
            inputMethodManager.updateSelection(
                view,
                -1,
                -1,
                composingStart,
                composingEnd
            )

            // A CursorAnchorInfo is sent only after requestCursorUpdates has turned monitoring on.
            if (monitoringCursor) {
                updateCursorAnchor()
            }
        }
    }

    override fun onSpansMoved(
        text: MutableSpannedText,
        span: BaseSpan,
        oldStart: Int,
        oldEnd: Int,
        oldFlags: Int,
        newStart: Int,
        newEnd: Int,
        newFlags: Int,
        batchEdit: Boolean
    ) {
        if (span is Cursor2) {
            val composingStart = text.getSpanStart(NoOpSpan.INSTANCE)
            val composingEnd = text.getSpanEnd(NoOpSpan.INSTANCE)

            // Reports the span's new start and end as the selection.
            inputMethodManager.updateSelection(
                view,
                newStart,
                newEnd,
                composingStart,
                composingEnd
            )

            if (monitoringCursor) {
                updateCursorAnchor()
            }
        }
    }

    override fun onSpanResized(
        text: MutableSpannedText,
        span: BaseSpan,
        oldStart: Int,
        oldEnd: Int,
        oldFlags: Int,
        batchEdit: Boolean
    ) {
        if (span is Cursor2) {
            val composingStart = text.getSpanStart(NoOpSpan.INSTANCE)
            val composingEnd = text.getSpanEnd(NoOpSpan.INSTANCE)

            // Reports the span's old start and end as the selection.
            inputMethodManager.updateSelection(
                view,
                oldStart,
                oldEnd,
                composingStart,
                composingEnd
            )

            if (monitoringCursor) {
                updateCursorAnchor()
            }
        }
    }

    /**
     * Returning null lets the framework use its default thread for calls into this connection.
     */
    override fun getHandler(): Handler? = null

    override fun closeConnection() {
        batchEditDepth = 0
        // Taking this span off the text detaches the span callbacks above from the editable.
        editable.removeSpan(this)
    }

    override fun commitContent(
        inputContentInfo: InputContentInfo,
        flags: Int,
        opts: Bundle?
    ): Boolean {
        if (view.readMode) return false

        return false
    }

    override fun beginBatchEdit(): Boolean {
        // Each call deepens the nesting by one and always accepts.
        batchEditDepth++
        return true
    }

    override fun endBatchEdit(): Boolean {
        // An unmatched end returns false and leaves the depth at 0.
        if (batchEditDepth == 0) return false
        batchEditDepth--

        if (batchEditDepth == 0 && pendingSelectionUpdate) {
            // Report the selection change that was deferred during the batch.
            val c = getCursor(editable)?.let { TextIndex.absolute(it.index) }
            val a = getAnchor(editable)?.let { TextIndex.absolute(it.index) }
            if (c != null && a != null) {
                inputMethodManager.updateSelection(
                    view,
                    c, // selection start
                    a, // selection end
                    c, // composing start
                    a  // composing end
                )
            }
        }
        // True while an outer batch is still open: begin, begin, end leaves depth 1 and returns
        // true; the second end brings it to 0 and returns false.
        return batchEditDepth > 0
    }

    override fun performContextMenuAction(id: Int): Boolean = true
    /**
     * The editorAction code is not examined; any action in edit mode inserts a newline.
     */
    override fun performEditorAction(editorAction: Int): Boolean {
        if (view.readMode) return false

        // The newline goes in through replaceContent, wrapped as one user action.
        SpanUtils.runUserAction(editable) { replaceContent(editable, "\n") }
        return true
    }
    /**
     * Caps mode is computed at the cursor's absolute index; with no cursor it is 0.
     */
    override fun getCursorCapsMode(reqModes: Int): Int =
        cursorOf(editable)?.let { TextUtils.getCapsMode(editable, TextIndex.absolute(it.index), reqModes) } ?: 0

    override fun getExtractedText(
        request: ExtractedTextRequest,
        flags: Int
    ): ExtractedText? = null

    /**
     * Returns up to length chars ending at the cursor, start clamped at 0: cursor 3 and length 10
     * give [0, 3); flags are ignored, and with no cursor the result is empty.
     */
    override fun getTextBeforeCursor(length: Int, flags: Int): CharSequence? =
        getCursor(editable)?.let { editable.buffer.substring(max(TextIndex.absolute(it.index) - length, 0), TextIndex.absolute(it.index)) }
            ?: ""

    /**
     * Reads from the anchor, not the cursor, with the end clamped to the text: anchor 8, length 5
     * and a 10-char text give [8, 10); no anchor gives an empty string.
     */
    override fun getTextAfterCursor(length: Int, flags: Int): CharSequence? =
        getAnchor(editable)?.let { editable.buffer.substring(TextIndex.absolute(it.index), min(TextIndex.absolute(it.index) + length, editable.length)) }
            ?: ""

    /**
     * Each selection range of the last Cursor2 is inclusive, hence r.last + 1; the pieces are
     * joined with nothing between, and no cursor yields an empty string.
     */
    override fun getSelectedText(flags: Int): CharSequence = ((editable.getLastSpan(Cursor2::class.java) as Cursor2?)?.selection ?: emptyArray())
        .map { r -> editable.subSequence(r.first, r.last + 1) }
        .joinToString("")

    override fun commitText(input: CharSequence, newCursorPosition: Int): Boolean {
        if (view.readMode) return false

        // A commit runs the same composing path first, then drops the composing span so the text
        // stays as plain content.
        setComposingText(input, newCursorPosition)
        finishComposingText()
        return true
    }

    override fun commitCompletion(completion: CompletionInfo): Boolean = false

    override fun finishComposingText(): Boolean {
        // Only the composing mark goes; the composed text remains in the editable.
        editable.removeSpan(NoOpSpan.INSTANCE)
        return true
    }

    override fun setComposingText(input: CharSequence, newCursorPosition: Int): Boolean {
        if (view.readMode) return false

        // The input, this connection and newCursorPosition go into a TextSpanSupplier that
        // editNested applies to the editable.
        val r = TextSpanSupplier(input, this, newCursorPosition)
        editable.editNested(r)
        return true
    }

    override fun setComposingRegion(start: Int, end: Int): Boolean {
        if (view.readMode) return false

        // Ends are ordered and clamped to the buffer: (9, 2) on a 5-char buffer becomes 2 to 5.
        val composingStart = start.coerceAtMost(end).coerceIn(0, editable.buffer.length)
        val composingEnd = start.coerceAtLeast(end).coerceIn(0, editable.buffer.length)
        // Placing NoOpSpan.INSTANCE here makes it the composing region later read by the span
        // callbacks and updateCursorAnchor.
        editable.setSpan(NoOpSpan.INSTANCE, composingStart, composingEnd, 0)
        return true
    }

    /**
     * Unlike the editing calls, this runs in read mode too.
     */
    override fun setSelection(start: Int, end: Int): Boolean {
        // Direction is not kept: (7, 3) gives cursor 3 and anchor 7, so the cursor always takes
        // the lower end.
        val c = start.coerceAtMost(end).coerceIn(0, editable.buffer.length)
        val a = start.coerceAtLeast(end).coerceIn(0, editable.buffer.length)

        setSelection(
            editable,
            TextIndex.withAffinity(c, Affinity.DOWNSTREAM),
            TextIndex.withAffinity(a, Affinity.DOWNSTREAM),
            true,
        )

        // Outside a batch the IME hears at once; inside one, endBatchEdit sends the report later.
        if (batchEditDepth == 0) {
            inputMethodManager.updateSelection(view, c, a, c, a)
        } else {
            pendingSelectionUpdate = true
        }
        return true
    }

    override fun clearMetaKeyStates(states: Int): Boolean = true

    /**
     * The key event is converted by EditorUtils.toKeyPress and handled by the view's engine, whose
     * result is returned; read mode is not checked here.
     */
    override fun sendKeyEvent(event: KeyEvent): Boolean =
        view.engine.onKeyEvent(EditorUtils.toKeyPress(event))

    override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
        if (view.readMode) return false

        // Both deletions count as a single user action.
        SpanUtils.runUserAction(editable) { deleteAroundSelection(beforeLength, afterLength) }

        val c = getCursor(editable)?.let { TextIndex.absolute(it.index) }
        val a = getAnchor(editable)?.let { TextIndex.absolute(it.index) }
        // No report goes out unless both cursor and anchor exist after the deletion.
        if (c != null && a != null) {
            if (batchEditDepth == 0) {
                inputMethodManager.updateSelection(view, c, a, c, a)
            } else {
                pendingSelectionUpdate = true
            }
        }
        return true
    }
    override fun deleteSurroundingTextInCodePoints(
        beforeLength: Int,
        afterLength: Int
    ): Boolean = false

    override fun commitCorrection(correctionInfo: CorrectionInfo): Boolean = false
    override fun performPrivateCommand(action: String, data: Bundle?): Boolean = false

    override fun reportFullscreenMode(enabled: Boolean): Boolean = true

    override fun requestCursorUpdates(cursorUpdateMode: Int): Boolean {
        // A request without the MONITOR bit turns monitoring off, yet one anchor update is still
        // sent right away.
        monitoringCursor = (cursorUpdateMode and InputConnection.CURSOR_UPDATE_MONITOR) != 0
        updateCursorAnchor()
        return true
    }

    override fun getSpanType(): Int = imeAction

    /**
     * Deletes afterLength chars after the selection end and beforeLength before its start, both
     * clamped to the text; the tail goes first so the start stays where it is.
     */
    private fun deleteAroundSelection(beforeLength: Int, afterLength: Int) {
        // Nothing is deleted unless both cursor and anchor exist. With cursor 5, anchor 8,
        // beforeLength 2, afterLength 3 and 20 chars, [8, 11) goes first, then [3, 5).
        val c = getCursor(editable)?.let { TextIndex.absolute(it.index) } ?: return
        val a = getAnchor(editable)?.let { TextIndex.absolute(it.index) } ?: return
        val start = min(c, a)
        val end = max(c, a)
        editable.deleteRange(end, min(end + afterLength, editable.length))
        editable.deleteRange(max(start - beforeLength, 0), start)
    }

    /**
     * Builds a CursorAnchorInfo holding the selection only when both ends exist, and the composing
     * text only when the composing span is present.
     */
    private fun updateCursorAnchor() {
        val c = getCursor(editable)?.let { TextIndex.absolute(it.index) }
        val a = getAnchor(editable)?.let { TextIndex.absolute(it.index) }

        val cAi = CursorAnchorInfo.Builder().apply {
            if (c != null && a != null) {
                setSelectionRange(c, a)
            }

            if (editable.containsSpan(NoOpSpan.INSTANCE)) {
                val composingStart = editable.getSpanStart(NoOpSpan.INSTANCE)
                val composingEnd = editable.getSpanEnd(NoOpSpan.INSTANCE)
                // CursorAnchorInfo also requires the composition text
                val composingText = editable.buffer.substring(composingStart, composingEnd)
                setComposingText(composingStart, composingText)
            }
        }.build()

        inputMethodManager.updateCursorAnchorInfo(view, cAi)
    }
}
