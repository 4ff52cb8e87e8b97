/*
 * Runs a subclass's analyse pass on a background thread about once a second, and a text change
 * interrupts the pause so the next pass starts early. Results go through reportProblems, which
 * stores them and notifies listeners on the UI thread. detach only unhooks text changes, while
 * close ends the loop and blocks any later attach.
 */
package com.daltalin.ide

import android.text.Editable
import com.daltalin.editor.EditorView
import com.daltalin.editor.code.CodeEditorWindow
import com.daltalin.utils.checkInterrupted
import com.daltalin.utils.currentTimeMillis
import com.daltalin.utils.runOnUiThread
import com.daltalin.utils.sleep
import unnamed.log
import java.io.Closeable
import java.util.concurrent.CopyOnWriteArrayList

abstract class Analyser(private val editor: CodeEditorWindow) : EditorView.OnTextChangedListener,
    Closeable {
    /**
     * Copy-on-write lists let the analysis thread and the UI thread read and change these without
     * locking.
     */
    private val problems: MutableList<Problem> = CopyOnWriteArrayList()
    private val listeners: MutableList<OnProblemsFoundListener> = CopyOnWriteArrayList()
    private var closed = false
    private val editorView: EditorView

    private var detached: Boolean = true
    @Throws(InterruptedException::class)
    internal abstract fun analyse()
    fun detach() {
        editorView.removeOnTextChangedListener(this)
        detached = true
    }

    fun attach() {
        if (!detached) return
        if (closed) return
        editorView.addOnTextChangedListener(this)
        detached = false
        interruptAnalysis()
    }

    override fun close() {
        closed = true
        detach()
        thread.interrupt()
    }

    fun getEditor(): CodeEditorWindow? {
        return editor
    }

    fun getEditorView(): EditorView? {
        return editorView
    }

    val isClosed: Boolean
        get() = closed

    override fun onTextChanged(text: Editable) {
        interruptAnalysis()
    }

    // Analyses periodically; interrupting the pause starts the next pass early
    val thread = Thread {
        while (!isClosed) {
            log(TAG, "Analysing")
            try {
                val startTime = currentTimeMillis()
                analyse()
                log(TAG, "Analysing took " + (currentTimeMillis() - startTime) + " ms")
            } catch (e: Exception) {
                e.printStackTrace();
                sleep(1000)
                continue;
            }
            // An interrupt from a text change cuts the pause short and is swallowed, so the loop
            // goes straight to the next pass.
            try {
                sleep(1000)
                checkInterrupted()
            } catch (ignored: InterruptedException) {
            }
        }
    }

    init {
        editor.context

        // editorView must be set before attach, which registers on it, and thread is already built
        // because its declaration comes earlier than this block.
        this.editorView = this.editor.editorView
        attach()
        thread.start()
    }

    fun interruptAnalysis() {
        if (isClosed) return
        if (detached) return
        thread.interrupt()
    }

    fun reportProblems(problems: List<Problem>) {
        // A pass that was interrupted on the calling thread, or that finishes after close or
        // detach, is dropped as stale; Thread.interrupted also clears the flag.
        if (Thread.interrupted() || isClosed || detached) return
        this.problems.clear()
        this.problems.addAll(problems)

       runOnUiThread {
            for (listener in listeners) {
                listener.onProblemsFound(problems)
            }
        }
    }

    fun addProblemsListener(listener: OnProblemsFoundListener) {
        listeners.add(listener)
    }

    interface OnProblemsFoundListener {
        fun onProblemsFound(problems: Collection<Problem>)
    }

    companion object {
        private val TAG: String = Analyser::class.java.simpleName
    }
}
