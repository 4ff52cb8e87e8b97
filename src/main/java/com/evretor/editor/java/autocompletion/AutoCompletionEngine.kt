/*
 * Computes Java completions on a background thread and hands them to a popup menu.
 * requestCompletion records the editor text and cursor under the object lock, then starts the
 * worker or interrupts its wait. run copies that request, calls computeCompletions, and posts
 * non-empty results to AutoCompletionMenu on the editor's thread before waiting again.
 * requestedText and requestedPosition are only touched inside synchronized(this), and running is
 * volatile so close can stop the loop from another thread.
 */
package com.evretor.editor.java.autocompletion

import android.text.SpannableStringBuilder
import android.text.Spanned
import com.evretor.app.core.AppContext
import com.evretor.editor.EditorView
import com.evretor.editor.getClassName
import com.evretor.editor.getPackageName
import com.evretor.editor.getParentPackage
import com.evretor.editor.normalizeStringsInPlace
import com.evretor.editor.removeComments
import com.evretor.editor.java.index.CollectivePackage
import com.evretor.editor.java.index.JavaClass
import com.evretor.editor.java.index.JavaConstructor
import com.evretor.editor.java.index.JavaContext
import com.evretor.editor.java.index.JavaIndex
import com.evretor.editor.java.index.JavaNode
import com.evretor.editor.java.index.JavaPackage
import java.io.Closeable
import java.util.ArrayList
import java.util.Collections

class AutoCompletionEngine(
    appContext: AppContext, private val editorView: EditorView
) : Closeable, Runnable {
    /**
     * Holds the indexes searched by operand resolution and node lookup; the secondary constructor
     * fills it.
     */
    private val javaContext = JavaContext()
    private val worker: Thread
    private val menu = AutoCompletionMenu(appContext, editorView)
    @Volatile
    private var running = true
    /**
     * These are the worker's copies of the latest request; text is later replaced by its cleaned
     * form, which filterCompletions reads.
     */
    private var text: String? = null
    private var cursorPosition = -1
    private var requestedText: String? = null
    private var requestedPosition = -1

    constructor(
        appContext: AppContext, editorView: EditorView, vararg indexes: JavaIndex
    ) : this(appContext, editorView) {
        for (index in indexes) javaContext.addIndex(index)
    }

    init {
        worker = Thread(this)
    }

    fun setOnAutoCompletionSelectedListener(listener: AutoCompletionMenu.OnAutoCompletionSelectedListener) {
        menu.setSelectionListener(listener)
    }

    /**
     * Dismissing first means a menu never keeps listing candidates for an older position while the
     * new one is computed.
     */
    fun requestCompletion(position: Int) {
        if (!running) return
        menu.dismiss()
        synchronized(this) {
            requestedPosition = position
            requestedText = editorView.text.toString()
        }
        // The first request starts the thread; later ones interrupt it, which ends awaitRequest's
        // wait or marks a computation already running as stale.
        if (worker.state === Thread.State.NEW) worker.start()
        else worker.interrupt()
    }

    fun computeCompletions(): List<JavaNode>? {
        return try {
            val start = System.nanoTime()
            val builder = SpannableStringBuilder(this.text)
            // The one-character span at the cursor moves with the text as strings are normalized
            // and comments removed, so its start gives the cursor's offset in the cleaned text. If
            // cleaning deleted that character, the start is -1 and null is returned.
            val dummy: Any = Any()
            builder.setSpan(dummy, cursorPosition, cursorPosition + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            normalizeStringsInPlace(builder)
            removeComments(builder)
            this.text = builder.toString()
            val offset = builder.getSpanStart(dummy)
            if (offset == -1) return null
            val operands = OperandLexer.parseOperands(offset, text!!)
            val parser = OperandParser(javaContext, offset, text!!)
            var node = parser.resolveOperands(ArrayList(operands))
            if (node == null) return null
            var parent: JavaNode = node
            // A package that is not collective is swapped for the node the context holds under the
            // same qualified name before its children are listed.
            if (parent is JavaPackage && parent !is CollectivePackage)
                parent = javaContext.findNode(parent.qualifiedName) as JavaNode
            val completions = ArrayList<JavaNode>()
            if (parent is JavaClass) {
                val javaClass: JavaClass = parent
                completions.addAll(javaClass.membersWithClassField)
            } else {
                completions.addAll(parent.childSet)
            }
            filterCompletions(completions)
            Collections.sort(completions)
            completions
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Drops every constructor and keeps packages and static members. It keeps members whose parent
     * name equals this file's package plus class name, and final members whose grandparent name
     * equals this file's package; all others are removed.
     */
    private fun filterCompletions(completions: ArrayList<JavaNode>) {
        val iter: MutableIterator<JavaNode> = completions.iterator()
        while (iter.hasNext()) {
            val node: JavaNode = iter.next()
            if (node is JavaConstructor) {
                iter.remove()
                continue
            }
            if (node is JavaPackage || node.isStatic) continue
            val parentPackage = getParentPackage(node.qualifiedName)
            // Keep members declared in this class
            val thisClassName = getPackageName(text!!) + "." + getClassName(text!!)
            if (parentPackage == thisClassName) continue

            // Keep final members of classes in this package
            val parentClass = getParentPackage(parentPackage!!)
            if (parentClass != null) {
                val thisandParentClass = getPackageName(
                    text!!
                )
                if (parentClass == thisandParentClass && node.isFinal) continue
            }
            iter.remove()
        }
    }

    override fun run() {
        while (running) {
            synchronized(this) {
                cursorPosition = requestedPosition
                text = requestedText
            }
            if (cursorPosition == -1) {
                awaitRequest()
                continue
            }
            val completions = computeCompletions()
            // A request that arrived during computation left the interrupt flag set, so the result
            // is dropped and the loop reads the newer request. interrupted() also clears the flag,
            // so the next wait is not cut short.
            if (Thread.interrupted()) continue
            if (completions == null || completions.isEmpty()) {
                awaitRequest()
                continue
            }

            // The value is captured locally because the worker may overwrite cursorPosition before
            // the posted block runs.
            val position = cursorPosition
            editorView.post {
                menu.showCompletions(position, completions)
                menu.showAtCursor()
            }
            awaitRequest()
        }
    }

    /**
     * Returns when requestCompletion or close interrupts the thread; the exception is swallowed
     * and run's loop rechecks running.
     */
    private fun awaitRequest() {
        try {
            synchronized(this) { (this as java.lang.Object).wait() }
        } catch (ignored: InterruptedException) {
        }
    }

    override fun close() {
        running = false
        worker.interrupt()
    }

    companion object {
        private const val TAG = "AutoCompletionEngine"
    }
}
