/*
 * Base class for problem checkers. A subclass implements analyse and close and passes its findings
 * to report, which replaces the stored problem list and posts the result to every registered
 * listener through AppContext.post.
 */
package com.evretor.ide

import com.evretor.app.core.AppContext
import java.io.Closeable
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList

abstract class Analyser: Closeable {

    private val problems = ArrayList<Problem>()
    /**
     * A copy-on-write list lets listeners be added while a posted notification is iterating over
     * them.
     */
    private val listeners = CopyOnWriteArrayList<OnProblemsFoundListener>()

    var running = false

    abstract fun analyse()

    abstract override fun close()

    /**
     * The stored list is replaced as a whole, so reporting an empty list clears earlier problems.
     * Listeners receive the list that was passed in, not the stored copy.
     */
    protected fun report(problems: List<Problem>) {
        this.problems.clear()
        this.problems.addAll(problems)

        AppContext.post {
            listeners.forEach {
                it.onProblemsFound(problems)
            }
        }

    }

    fun addListener(listener: OnProblemsFoundListener) {
        listeners.add(listener)
    }

    interface OnProblemsFoundListener {
        fun onProblemsFound(problems: Collection<Problem>)
    }
    companion object {
        private const val TAG = "Analyser"
    }
}
