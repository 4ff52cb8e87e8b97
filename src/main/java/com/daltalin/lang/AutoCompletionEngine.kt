/*
 * Base for editor auto-completion: subclasses supply fetchCompletions and filter, and this class
 * runs the menu. autoComplete cancels any earlier task, waits for it to finish, then fetches
 * completions on a background thread. It filters them, puts them on the menu on the UI thread, and
 * finally shows or dismisses the menu. anchorPos and the cached completions are written by the
 * background task and read on the UI thread. There, selection changes filter the cache again, or
 * stop the session if the caret moves before the anchor. While the menu is showing, key events go
 * to it, and choosing an entry replaces the text from the anchor to the caret.
 */
package com.daltalin.lang

import android.text.Editable
import android.text.Selection
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.Log
import android.view.KeyEvent
import android.view.View
import com.daltalin.app.core.AppContext
import com.daltalin.editor.EditorView
import com.daltalin.editor.EditorWindow
import com.daltalin.utils.copyToClipboard
import com.daltalin.utils.runInBackground
import com.daltalin.utils.runOnUiThread
import com.daltalin.utils.runOnUiThreadAndWait
import java.io.Closeable
import java.util.concurrent.Future
import unnamed.FutureWaiter

abstract class AutoCompletionEngine(val window: EditorWindow) :
        EditorView.OnTextAddedListener,
        EditorView.OnTextRemovedListener,
        EditorView.OnTextChangedListener, Closeable,
        EditorView.OnSelectionChangedListener, View.OnKeyListener, AutoCompletionMenu.OnAutoCompletionSelectedListener {
    val context: AppContext
        get() = window.context
    /**
     * Volatile because the background fetch writes it and UI-thread callbacks read it.
     */
    @Volatile
    var completions: List<Completion> = listOf()
        private set
    /**
     * -1 means no active session; insertCompletion treats -2 as "replace from the start of the
     * text".
     */
    @Volatile
    var anchorPos = -1
        private set
    val editorView = window.editorView
    val editable: Editable
        get() = editorView.text
    val selectionStart: Int
        get() = Selection.getSelectionStart(editable)
    private var closed = false
    val menu = AutoCompletionMenu(this)
    /**
     * Marker span put on every inserted completion so that the inserted text can be recognised
     * later.
     */
    val spanMarker = Any()
    /**
     * True between removeListeners() and addListeners(); autoComplete ignores requests while it is
     * set.
     */
    private var suspended = false
    private var selectionListener: AutoCompletionMenu.OnAutoCompletionSelectedListener? = null
    private var pendingTask: Future<Unit>? = null
    /**
     * True while a fetch is still running, or while the menu shows a non-empty filtered list.
     */
    val isBusy
        get() =
            (pendingTask?.isDone == false)
                    || (menu.isShowing && filter(completions).isNotEmpty())

    init {
        editorView.addOnSelectionChangedListener(this)
        editorView.addOnKeyListener(this)
        menu.setOnAutoCompletionSelectedListener(this)
        addListeners()
    }


    fun removeListeners() {
        editorView.removeOnTextAddedListener(this)
        editorView.removeOnTextRemovedListener(this)
        editorView.removeOnTextChangedListener(this)
        suspended = true
    }

    fun addListeners() {
        editorView.addOnTextAddedListener(this)
        editorView.addOnTextRemovedListener(this)
        editorView.addOnTextChangedListener(this)
        suspended = false
    }

    fun setSelectionListener(listener: AutoCompletionMenu.OnAutoCompletionSelectedListener?) {
        selectionListener = listener
    }

    /**
     * Acts only if pos matches the current anchor, so a caller holding an old anchor cannot end a
     * newer session; with the anchor at 12, stopAutoCompletion(8) does nothing.
     */
    fun stopAutoCompletion(pos: Int = anchorPos) {
        if (anchorPos != pos) {
            return
        }
        pendingTask?.cancel(true)
        menu.dismiss()
        anchorPos = -1
    }

    override fun close() {
        pendingTask?.cancel(true)
        // After this, autoComplete returns at once.
        closed = true
        removeListeners()
    }

    /**
     * Final so that the text is always inserted before the outside listener is told.
     */
    final override fun onAutoCompletionSelected(completion: Completion) {
        insertCompletion(completion);
        selectionListener?.onAutoCompletionSelected(completion);
    }

    abstract fun filter(completions: List<Completion>): List<Completion>
    abstract fun fetchCompletions(): List<Completion>

    override fun onTextAdded(text: Editable, start: Int, addedText: Spanned) {

    }

    override fun onTextRemoved(text: Editable, start: Int, removedText: Spanned) {
    }

    /**
     * Consumes keys only while the menu is showing; otherwise the editor handles them.
     */
    final override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        return if (menu.isShowing) {
            menu.handleKeyEvent(event)
        } else false
    }

    override fun onTextChanged(text: Editable) {
    }

    open fun insertCompletion(completion: Completion) {
        val builder = SpannableStringBuilder(completion.name)
        builder.setSpan(spanMarker, 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        try {
            // With the anchor at 5 and the caret at 8, characters 5 to 8 (the typed prefix) are
            // replaced by the completion name.
            val startPos = if (anchorPos != -2) anchorPos else 0
            editable.replace(startPos, selectionStart, builder)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun autoComplete(pos: Int) {
        if (closed || suspended) {
            return;
        }
        val task = pendingTask
        task?.cancel(true)
        // Thread.interrupted() also clears the calling thread's interrupt flag; if it was set, no
        // task is scheduled.
        if (Thread.interrupted()) {
            return
        }
        pendingTask = runInBackground {
            // Let the cancelled task finish before starting over
            task?.let { FutureWaiter.waitFor(it) }
            // Set before fetching, so fetchCompletions can read the anchor of this request.
            anchorPos = pos
            var result = false
            if (pos != -1) run fetch@{
                // If fetching throws, result stays false and the menu is dismissed below.
                val list = try {
                    fetchCompletions().also {
                        // The unfiltered list is cached so onSelectionChanged can filter it again
                        // without another fetch.
                        completions = it
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    return@fetch
                }
                val filtered = filter(list)
                Log.i(tag, "Got ${list.size} completion(s)")
                result = when {
                    // An interrupt counts as false, so a cancelled task does not show the menu.
                    Thread.interrupted() -> false
                    filtered.isNotEmpty() -> {
                        // The worker thread is captured so the UI block can see whether this task
                        // was cancelled meanwhile.
                        val thread = Thread.currentThread()
                        var success = false
                        runOnUiThreadAndWait {
                            // pos < editable.length skips the update if the text has shrunk past
                            // the anchor while fetching.
                            if (!thread.isInterrupted && pos < editable.length) {
                                Log.i(tag, "Setting the completions on the menu")
                                menu.setCompletions(filtered)
                                success = true
                            }
                        }
                        success
                    }
                    else -> false
                }
            }
            try {
                if (result) {
                    // Showing is posted without waiting, but dismissal waits; an interrupt during
                    // that wait is swallowed.
                    runOnUiThread { menu.showAtOffset(pos) }
                } else {
                    runOnUiThreadAndWait { menu.dismiss() }
                }
            } catch (ignored: InterruptedException) {
            }
        }
    }

    open fun accepts(completion: Completion): Boolean {
        // By default only completions that have info are accepted.
        return completion.hasInfo()
    }

    open fun copyText(completion: Completion) {
        completion.text?.let { context.copyToClipboard(it) }
    }

    override fun onSelectionChanged(start: Int, end: Int) {
        if (anchorPos != -1 && menu.isShowing) {
            // Moving the caret before the anchor ends the session; for example, with the anchor at
            // 10, a caret at 9 stops it.
            if (start < anchorPos) {
                stopAutoCompletion()
            } else {
                val completions = filter(completions)
                if (completions.isNotEmpty()) {
                    if (!menu.isShowing) {
                        menu.showAtOffset(anchorPos)
                    }
                    menu.setCompletions(completions)
                } else {
                    menu.dismiss()
                }
            }
        }
    }

    companion object {
        /**
         * Log tag taken from the class's simple name.
         */
        private val tag: String = AutoCompletionEngine::class.java.simpleName
    }
}
