/*
 * Saves a Spannable to a file in the background while it is edited. Saver is attached to the text
 * as a watcher span. Text edits, and formatting spans being added, removed or changed, mark it
 * unsaved and interrupt a SavingThread. That thread reads the current text through getCopy and
 * writes it with the writer. It then pauses and sleeps until the next interrupt. writer and file
 * must be set before attaching, because the thread's constructor reads them. The thread holds only
 * weak references, so it stops once stopRequested is set or the saver or text is collected.
 */
package com.daltalin.text.span

import android.util.Log
import com.daltalin.text.Editable
import com.daltalin.text.Spannable
import com.daltalin.text.Spanned
import com.daltalin.utils.computeValue
import com.daltalin.utils.currentTimeMs
import com.daltalin.utils.pause
import unnamed.FormattingSpan
import unnamed.SpannedWrapper
import unnamed.TextFileWriter
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

/**
 * a save task
 */


class Saver: Span(), TextWatcher, SpanWatcher, NoCopySpan {

    companion object {

    }

    /**
     * Request for stopping the saving thread
     */
    @Volatile
    private var stopRequested: Boolean = false

    /**
     * Wakes up the saving [thread] if the saver is running
     */
    private fun interruptThread(){
        // The first edit marks the saver as running, so the thread waiting before its first save
        // is woken as well.
        running = true
        // Cuts short the thread's sleep in waitWhileAlive so the save starts without waiting out
        // the loop.
        thread.interrupt()
    }


    private lateinit var text: Spannable

    private lateinit var thread: SavingThread

    /**
     * While false, a newly started thread waits for an edit before its first save.
     */
    @Volatile
    private var running: Boolean = false

    /**
     * Starts true because nothing has changed since attaching. Edits set it false, and a write
     * that was not interrupted sets it true again.
     */
    private var saved = AtomicBoolean(true)

    lateinit var writer: TextFileWriter

    lateinit var file: File

    override var priority: Int = 0

    /**
     * Every Saver gets the same hash code. This is consistent with equals, because identity-equal
     * objects share it.
     */
    override fun hashCode(): Int = toString().hashCode()

    override fun toString(): String = Saver::class.java.simpleName

    override fun equals(other: Any?): Boolean {
        return this === other
    }

    override fun onAttached(text: Spannable, start: Int, end: Int, flags: Int, skip: Boolean) {
        // text being initialized means this saver was attached before. A second attach fails
        // instead of starting another thread.
        if (this::text.isInitialized)
            throw IllegalStateException("This object can't be reused")
        this.text = text
        // Must run after text is set, because SavingThread's constructor reads text, writer and
        // file.
        thread = SavingThread(this).also(Thread::start)
    }

    override fun onDetached(text: Spannable, start: Int, end: Int, flags: Int, skip: Boolean) {
        stopRequested = true
        // The interrupt wakes the thread so it checks stopRequested and leaves its loop.
        thread.interrupt()
    }

    override fun onSpanRemoved(text: Spannable, span: Span, start: Int, end: Int, flags: Int, skip: Boolean) {
        if (span !is FormattingSpan)
            return
        saved.set(false)
        interruptThread()
    }

    override fun onSpanAdded(text: Spannable, span: Span, start: Int, end: Int, flags: Int, skip: Boolean) {
        if (span !is FormattingSpan)
            return
        saved.set(false)
        interruptThread()
    }

    override fun onSpanChanged(
        text: Spannable,
        span: Span,
        oldStart: Int,
        oldEnd: Int,
        oldFlags: Int,
        newStart: Int,
        newEnd: Int,
        newFlags: Int,
        skip: Boolean
    ) {
        if (span !is FormattingSpan)
            return
        saved.set(false)
        interruptThread()
    }

    /**
     * Only afterTextChanged marks the text unsaved, so each edit causes one wake-up.
     */
    override fun beforeTextChanged(text: Spannable, start: Int, end: Int, flags: Int) {}

    override fun onTextChanged(text: Spannable, start: Int, end: Int, flags: Int) {}

    override fun afterTextChanged(text: Editable) {
        saved.set(false)
        interruptThread()
    }

    private class SavingThread(saver: Saver) : Thread() {

        private val saverRef = WeakReference(saver)

        private val textRef = WeakReference(saver.text)

        private val writer = saver.writer

        private val file = saver.file


        private fun hasSaver(): Boolean = saverRef.get() !== null
        override fun run(){
            // Sleeps in one-second steps while the saver is still reachable. An interrupt ends the
            // wait early, and the exception is swallowed here.
            fun waitWhileAlive(){
                try {
                    while (hasSaver())
                        Thread.sleep(1000)
                } catch (_: InterruptedException){}
            }
            // unless the saver is running, wait to be woken up before the first save
            saverRef.get()?.let {
                // When running is already true, an edit came first, so the first save happens at
                // once.
                if (!it.running)
                    waitWhileAlive()
            }
            while (true) {
                // Ends the thread once the saver has been garbage collected or a stop was
                // requested.
                val edit = saverRef.get() ?: break
                if (edit.stopRequested) break
                try {
                    val textRef = textRef.get() ?: break
                    val text = getCopy(textRef)
                    file.parentFile.mkdirs()
                    // Writes the wrapper from getCopy rather than the live text.
                    writer.write(text, file)
                    // An edit that interrupts during the write leaves saved false.
                    if (!isInterrupted)
                        saverRef.get()?.saved?.set(true)
                } catch (e: InterruptedException) {}
                // Spaces out consecutive saves before the thread goes back to waiting for an edit.
                pause(3000)
                try {
                    waitWhileAlive()
                } catch (e: InterruptedException) {}
            }
        }

        /**
         * Logs how many milliseconds it took to wrap the text.
         */
        private fun getCopy(spanned: Spanned): Spanned = computeValue {
            val start = currentTimeMs()
            SpannedWrapper(spanned).also {
                Log.i("Saver", "Copying the text took ${currentTimeMs() - start} ms")
            }
        }
    }
}
