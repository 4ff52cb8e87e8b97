package com.evretor.editor

import com.evretor.filemanager.FileManager
import java.io.IOException

/**
 * Keeps editor.isModified in line with whether the editor text differs from savedText (the later
 * version's TextChecker; its background loop is a check posted to the main thread on each wake).
 */
class TextChecker(val editor: EditorWindow) : Runnable {
    private var savedText: String? = null

    /** Reads the saved text again from the editor's uri, then checks. */
    fun update() {
        try {
            editor.context.contentResolver.openInputStream(editor.uri!!)?.use {
                savedText = FileManager.readStream(it)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        onTextChanged()
    }

    fun setSavedText(originalText: String) {
        savedText = originalText
    }

    // Posted, so a check woken while text is loaded runs after the caller has set savedText.
    fun onTextChanged() {
        editor.editorView?.post(this)
    }

    override fun run() {
        val textChanged = savedText != editor.text.toString()
        // Sets the flag only when it disagrees, so an unchanged state leaves the title alone.
        if (textChanged != editor.isModified) editor.isModified = textChanged
    }
}
