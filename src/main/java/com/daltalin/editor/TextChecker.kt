/*
 * Keeps the editor's modified flag in step with whether its text differs from the last saved
 * content. The saved content comes from loadSavedText, which reads the file at editor.uri, or from
 * setSavedText. run loops on a background thread while the editor is open: it copies the editor
 * text on the main thread, compares it, posts any flag change back to the main thread, then waits.
 * startOrInterrupt starts that thread or interrupts it to trigger a recheck.
 */
package com.daltalin.editor

import com.daltalin.utils.await
import com.daltalin.utils.postOnMain
import com.daltalin.utils.runOnMainAndWait
import unnamed.IoUtils
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

class TextChecker(val editor: EditorWindow) : Runnable {
    private val context = editor.context
    private var thread = Thread(this)
    private var savedText: String? = null
    private var editorText: String? = null

    fun loadSavedText() {
        val uri = editor.uri
        val baos = ByteArrayOutputStream()
        var inputStream: InputStream? = null

        try {
            // If the stream cannot be opened or copied, the exception is only printed, and
            // savedText below still takes whatever bytes reached baos.
            inputStream = context.contentResolver.openInputStream(uri)
            IoUtils.copy(inputStream, baos)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                inputStream?.close()
            } catch (ex: Exception) {
            }

        }
        // Decodes with the platform default charset.
        savedText = baos.toString()
    }

    override fun run() {
        while (editor.isOpen()) {
            try {
                // The text is read on the main thread, and this thread waits for it to finish
                // before comparing.
                runOnMainAndWait { editorText = editor.text.toString() }

                // If savedText was never set, it stays null and any editor text counts as changed.
                val textChanged = savedText != editorText

                // A flag change is posted only when the flag actually needs to change, so an
                // unchanged state posts nothing.
                if (!textChanged && editor.isModified) {
                    postOnMain { editor.isModified = false }
                } else if (textChanged && !editor.isModified) {
                    postOnMain { editor.isModified = true }
                }

                // An interrupt that arrives during the check is consumed here, so the loop
                // rechecks at once instead of waiting.
                if (Thread.interrupted())
                    continue
                // Sleep until the next check is requested
                await()
            } catch (e: InterruptedException) {
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    fun setSavedText(originalText: String) {
        savedText = originalText
    }

    // Starts the checker thread if it is not running, otherwise wakes it up
    fun startOrInterrupt() {
        // A Java Thread cannot be started twice, so a finished thread is replaced with a new one;
        // a running or waiting thread is interrupted instead.
        when (thread.state) {
            Thread.State.NEW -> {
                thread.start()
                return
            }
            Thread.State.TERMINATED -> {
                thread = Thread(this)
                thread.start()
                return
            }
            else -> {}
        }
        thread.interrupt()
    }
}
