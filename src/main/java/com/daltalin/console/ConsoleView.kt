/*
 * Turns a full-size EditText inside a ScrollView into a console: text before inputStart is locked
 * output, and text after it is the line the user is typing. The view is the EditText's only input
 * filter, its text watcher and its key listener. The filter blocks edits before inputStart and
 * moves a newline typed mid-line to the end. onTextChanged records the changed range, and
 * afterTextChanged splits completed lines out of it, reports each one, optionally records it in
 * history and advances inputStart. writeOutput appends output with the watcher detached, and
 * trimOutput drops old lines once the text grows long.
 */
package com.daltalin.console

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Selection
import android.text.Spanned
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ScrollView
import com.daltalin.app.core.AppContext
import com.daltalin.text.getLineEnd
import com.daltalin.text.lineCount

open class ConsoleView(context: AppContext) :
    ScrollView(context),
    TextWatcher,
    InputFilter,
    View.OnKeyListener {
    /**
     * Live Editable of the inner EditText; edits made through it still pass this view's filter.
     */
    val text: Editable
        get() = editText.text
    val length: Int
        get() = editText.length()
    /**
     * While this is null, the filter rejects every edit not made during output and onKey consumes
     * every key except back, so the console is read-only.
     */
    var onInputEnteredListener: OnInputEnteredListener?
        get() = inputListener
        set(value) {
            inputListener = value
        }
    /**
     * Range written by onTextChanged for the latest change and consumed, then reset to -1, by
     * afterTextChanged.
     */
    private var changeStart = -1
    private var changeEnd = -1
    /**
     * Entered lines, newest at index 0; historyPos -1 means the user is not browsing and the input
     * line shows textBeforeHistory.
     */
    private val history = ArrayList<CharSequence>()
    private val editText: EditText
    private var historyPos = -1
    /**
     * Input that was on the line when browsing began; it is cleared only when a new non-blank line
     * is recorded.
     */
    private var textBeforeHistory: CharSequence? = null
    /**
     * Offset where editable input begins; everything before it is output, guarded by the filter
     * and by onKey.
     */
    private var inputStart = 0
    private var inputListener: OnInputEnteredListener? = null
    var historyEnabled = false
    /**
     * Set while the view changes its own text, so the filter admits the change even when no
     * listener is set.
     */
    var writingOutput = false

    init {
        isFillViewport = true
        editText = EditText(context)
        editText.gravity = 48
        editText.addTextChangedListener(this)
        // Replaces any filters the EditText had, so this view's filter is the only one.
        editText.filters = arrayOf(this)
        editText.setOnKeyListener(this)
        editText.background = null
        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        editText.setHorizontallyScrolling(false)
        addView(editText, -1, -1)
    }

    /**
     * Still passes the filter: without a listener the text is dropped unless writingOutput is set,
     * and with one it is parsed as typed input, so each newline reports a line.
     */
    fun append(sequence: CharSequence) {
        editText.append(sequence)
    }

    override fun afterTextChanged(text: Editable) {
        // Copy and reset the range first, so edits made while handling this change, such as the
        // delete in trimOutput, start from a fresh range.
        val changeStart = changeStart
        val changeEnd = changeEnd
        this.changeStart = -1
        this.changeEnd = -1
        // Deletions give an empty range, and changes ending before inputStart carry no new input.
        if (changeStart == changeEnd ||
            changeEnd < inputStart
        ) return
        // Example: with inputStart 2, typing a newline after "ls" gives text "> ls\n", range 4..5
        // and changed "ls\n".
        val changed = text.subSequence(inputStart, changeEnd)
        val offset = inputStart
        var inputEnd = changed.indexOf('\n', 0, false)
        // Local position inside changed; it shadows the field, which is reached through this.
        var inputStart = 0
        // Every completed line is reported to the listener
        while (inputEnd != -1) {
            val input = changed.subSequence(inputStart, inputEnd)
            inputListener?.onInputEntered(input)
            if (historyEnabled && !input.isBlank()) {
                // Newest first, so historyUp walks back in time; blank lines are reported but not
                // recorded.
                history.add(0, input)
                this.historyPos = -1
                this.textBeforeHistory = null
            }
            inputStart = inputEnd + 1
            // inputStart is relative to the changed text
            if (this.inputStart < offset + inputStart) {
                // In the example the line "ls" is reported and the field becomes 2 + 3 = 5, just
                // past the newline; the check stops it moving back if the listener wrote output
                // meanwhile.
                this.inputStart = offset + inputStart
            }
            inputEnd = changed.indexOf('\n', inputStart, false)
        }
        if (changed.contains('\n')) {
            // Trim only after a line is completed, so typing within a line never deletes output.
            trimOutput()
        }
    }

    fun writeOutput(output: CharSequence) {
        // Detaching the watcher keeps output from being parsed as input; writingOutput lets it
        // past the filter when no listener is set.
        editText.removeTextChangedListener(this)
        writingOutput = true
        append(output)
        writingOutput = false
        // The output becomes locked, and the new input line and the cursor start after it.
        inputStart = editText.length()
        cursor = editText.length()
        editText.addTextChangedListener(this)
        // Posted to the UI thread, so the scroll runs after this call returns.
        this.post { fullScroll(130) }
    }

    fun historyUp() {
        val historyPos = historyPos
        // Stops at the oldest entry; with 3 entries historyPos goes -1, 0, 1, 2 and stays at 2.
        if (historyPos + 1 < history.size) {
            this.historyPos = historyPos + 1
        }
    }

    fun showHistoryEntry() {
        if (!historyEnabled) {
            return
        }
        try {
            // Save the typed input once, when browsing starts, so stepping back down to -1
            // restores it.
            if (textBeforeHistory == null) {
                textBeforeHistory = text.subSequence(inputStart, editText.length())
            }
            val replacement = if (historyPos > -1) {
                history[historyPos]
            } else {
                textBeforeHistory ?: ""
            }
            // Replaces only the input region; the edit starts at inputStart so the filter accepts
            // it, and entries hold no newline, so nothing is reported.
            editText.text.replace(inputStart, editText.length(), replacement)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads the selection start; setting it collapses the selection to one offset.
     */
    var cursor: Int
        get() = Selection.getSelectionStart(editText.text)
        set(position) {
            Selection.setSelection(editText.text, position)
        }

    fun trimOutput() {
        // Once the text reaches 300 lines, cut everything up to the offset getLineEnd(100)
        // returns.
        if (editText.text.lineCount >= 300) {
            val trimEnd = editText.text.getLineEnd(100)
            val oldInputStart = inputStart
            // The filter locks text before inputStart, so it is lowered while the output is trimmed.
            inputStart = 0
            // With writingOutput set, the delete passes the filter even without a listener; its
            // empty range is ignored by afterTextChanged.
            writingOutput = true
            editText.text.delete(0, trimEnd)
            writingOutput = false
            // Shift the boundary by the removed length, clamped at 0: inputStart 5000 with trimEnd
            // 1200 becomes 3800.
            inputStart = maxOf(0, oldInputStart - trimEnd)
        }
    }

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Returning the replaced part of dest keeps the text unchanged
        val prevent by lazy { dest.subSequence(dstart, dend) }
        // Without a listener the console is read-only, apart from the view's own writes.
        if ((inputListener == null) && !writingOutput) {
            return prevent
        }
        // An edit that touches output is dropped whole, even if it also spans input.
        if (dstart < inputStart) {
            return prevent
        }
        if (source.contains('\n')) {
            // A newline typed inside the input would split the line, so a newline is appended at
            // the end instead, which submits the whole line, and the edit itself is dropped.
            if (dend < editText.length()) {
                editText.append("\n")
                return prevent
            }
        }
        // Null accepts the source as given.
        return null
    }

    fun setTextSize(size: Float) {
        editText.setTextSize(1, size)
    }

    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is never consumed, even in read-only mode.
            return false
        }
        if (inputListener == null) {
            return true
        }
        val cursor = cursor
        // With the cursor in output, keys get default handling.
        if (cursor < inputStart) {
            return false
        }
        val action = event.action
        // Up and down browse history on key-down only; left is consumed at inputStart so the
        // cursor cannot step into output; other keys fall through.
        return when {
            (keyCode == KeyEvent.KEYCODE_DPAD_UP) &&
                    (action == KeyEvent.ACTION_DOWN) -> {
                historyUp()
                showHistoryEntry()
                true
            }
            (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) &&
                    (action == KeyEvent.ACTION_DOWN) -> {
                historyDown()
                showHistoryEntry()
                true
            }
            (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) &&
                    (cursor == inputStart) -> true
            else -> false
        }
    }

    /**
     * Keeps only the newest change; a pure deletion has count 0 and so gives an empty range.
     */
    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        changeStart = start
        changeEnd = start + count
    }

    open fun clear() {
        // Removes output and input; history and its position are kept.
        editText.setText("")
        inputStart = 0
    }

    fun historyDown() {
        val historyPos = historyPos
        // Stops at -1, which shows the saved input again.
        if (historyPos > -1) {
            this.historyPos = historyPos - 1
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    /**
     * Receives each completed input line, without its newline.
     */
    interface OnInputEnteredListener {
        fun onInputEntered(input: CharSequence)
    }
}
